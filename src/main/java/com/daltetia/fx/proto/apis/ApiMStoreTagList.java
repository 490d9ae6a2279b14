/*
 * Builds and issues "MStoreTagList" requests, either with "parent" and "location" pairs or with
 * none. Each get saves method, context and parent on the inherited state, then builds the
 * UpdateOne and returns initUpdateOne's result. Each load calls get first and passes the saved
 * context and parent to ApiManager.Load. Each set calls get with three nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreTagList extends ApiUpdate {
    public ApiMStoreTagList set(String parent, Double location) {
        this.get(null, null, null, parent, location);
        return this;
    }

    /**
     * The Object parent is stored by setParent, whereas the String parent1 fills the "parent"
     * pair; location, a Double, goes through Util.number2String.
     */
    public UpdateOne get(Context context, Object parent, String method, String parent1, Double location) {
        this.setMethod(method);
        this.setContext(context);
        this.setParent(parent);
        UpdateOne update = new UpdateOne("MStoreTagList", new String[][]{{"parent", parent1}, {"location", Util.number2String(location)}});
        return initUpdateOne(update);
    }

    public ApiMStoreTagList set() {
        this.get(null, null, null);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method) {
        this.setMethod(method);
        this.setContext(context);
        this.setParent(parent);
        UpdateOne update = new UpdateOne("MStoreTagList", new String[][]{});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method, String parent1, Double location) {
        UpdateOne update = get(context, parent, method, parent1, location);
        ApiManager.Load(getContext(), getParent(), update);
        return update;
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne update = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), update);
        return update;
    }

}
