/*
 * Builds and issues "MStoreCategoryList" requests, either with "id" and "parent" string pairs or
 * with no pairs. Each get stores method, context and parent on the inherited ApiUpdate state
 * before it builds the UpdateOne. Each load calls get and then passes that stored context and
 * parent to ApiManager.Load. Each set runs get with all three nulls and returns this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreCategoryList extends ApiUpdate {
    public ApiMStoreCategoryList set(String id, String parent) {
        this.get(null, null, null, id, parent);
        return this;
    }

    /**
     * The Object parent goes to setParent, while the String parent1 becomes the value of the
     * "parent" pair; the two are unrelated.
     */
    public UpdateOne get(Context context, Object parent, String method, String id, String parent1) {
        this.setMethod(method);
        this.setContext(context);
        this.setParent(parent);
        UpdateOne update = new UpdateOne("MStoreCategoryList", new String[][]{{"id", id}, {"parent", parent1}});
        return initUpdateOne(update);
    }

    public ApiMStoreCategoryList set() {
        this.get(null, null, null);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method) {
        this.setMethod(method);
        this.setContext(context);
        this.setParent(parent);
        UpdateOne update = new UpdateOne("MStoreCategoryList", new String[][]{});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method, String id, String parent1) {
        UpdateOne update = get(context, parent, method, id, parent1);
        ApiManager.Load(getContext(), getParent(), update);
        return update;
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne update = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), update);
        return update;
    }

}
