/*
 * Builds and issues "MStoreDetail" requests, either with an "id" pair or with an empty pair array.
 * The set overloads call get with null context, parent and method, drop the returned UpdateOne and
 * return this. The load overloads call get and then ApiManager.Load with the context and parent
 * that get has just stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreDetail extends ApiUpdate {
    public ApiMStoreDetail set(String id) {
        this.get(null, null, null, id);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method, String id) {
        this.setMethod(method);
        this.setContext(context);
        this.setParent(parent);
        UpdateOne update = new UpdateOne("MStoreDetail", new String[][]{{"id", id}});
        return initUpdateOne(update);
    }

    public ApiMStoreDetail set() {
        this.get(null, null, null);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method) {
        this.setMethod(method);
        this.setContext(context);
        this.setParent(parent);
        UpdateOne update = new UpdateOne("MStoreDetail", new String[][]{});
        return initUpdateOne(update);
    }

    /**
     * getContext() and getParent() read what get stored, so get must run first; calling Load
     * before get would use values left from an earlier call.
     */
    public UpdateOne load(Context context, Object parent, String method, String id) {
        UpdateOne update = get(context, parent, method, id);
        ApiManager.Load(getContext(), getParent(), update);
        return update;
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne update = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), update);
        return update;
    }

}
