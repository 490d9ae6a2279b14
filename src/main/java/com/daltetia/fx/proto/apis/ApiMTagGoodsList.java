/*
 * Builds and issues "MTagGoodsList" requests with six pairs (tag, model, type, sortType, keyword,
 * storeId) or with an empty pair array. Each get sets method, context and parent on the inherited
 * state before creating the UpdateOne. Each load runs get and then hands getContext(), getParent()
 * and the update to ApiManager.Load, so the order matters. Each set calls get with null context,
 * parent and method and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMTagGoodsList extends ApiUpdate {
    public ApiMTagGoodsList set(String tag, String model, Double type, Double sortType, String keyword, String storeId) {
        this.get(null, null, null, tag, model, type, sortType, keyword, storeId);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method, String tag, String model, Double type, Double sortType, String keyword, String storeId) {
        this.setMethod(method);
        this.setContext(context);
        this.setParent(parent);
        // The two Double values, type and sortType, are converted by Util.number2String; tag,
        // model, keyword and storeId go in unchanged.
        UpdateOne update = new UpdateOne("MTagGoodsList", new String[][]{{"tag", tag}, {"model", model}, {"type", Util.number2String(type)}, {"sortType", Util.number2String(sortType)}, {"keyword", keyword}, {"storeId", storeId}});
        return initUpdateOne(update);
    }

    public ApiMTagGoodsList set() {
        this.get(null, null, null);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method) {
        this.setMethod(method);
        this.setContext(context);
        this.setParent(parent);
        UpdateOne update = new UpdateOne("MTagGoodsList", new String[][]{});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method, String tag, String model, Double type, Double sortType, String keyword, String storeId) {
        UpdateOne update = get(context, parent, method, tag, model, type, sortType, keyword, storeId);
        ApiManager.Load(getContext(), getParent(), update);
        return update;
    }

    /**
     * Returns the same UpdateOne that get produced, so the caller holds the object passed to
     * ApiManager.Load.
     */
    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne update = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), update);
        return update;
    }

}
