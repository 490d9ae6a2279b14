/*
 * Builds and issues "MStoreGoodsList" requests in two shapes: four pairs (id, type, cateCode,
 * sortOrder), or only id and type; there is no empty-pair overload here. Each get records method,
 * context and parent on the inherited state and returns initUpdateOne's result. Each load runs get
 * first and then hands the stored context and parent, with that update, to ApiManager.Load. Each
 * set calls get with three nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreGoodsList extends ApiUpdate {
    public ApiMStoreGoodsList set(String id, Double type, String cateCode, Double sortOrder) {
        this.get(null, null, null, id, type, cateCode, sortOrder);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method, String id, Double type, String cateCode, Double sortOrder) {
        this.setMethod(method);
        this.setContext(context);
        this.setParent(parent);
        // Double arguments go through Util.number2String before becoming pair values, while String
        // arguments such as id and cateCode are placed as given, null included.
        UpdateOne update = new UpdateOne("MStoreGoodsList", new String[][]{{"id", id}, {"type", Util.number2String(type)}, {"cateCode", cateCode}, {"sortOrder", Util.number2String(sortOrder)}});
        return initUpdateOne(update);
    }

    public ApiMStoreGoodsList set(String id, Double type) {
        this.get(null, null, null, id, type);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method, String id, Double type) {
        this.setMethod(method);
        this.setContext(context);
        this.setParent(parent);
        UpdateOne update = new UpdateOne("MStoreGoodsList", new String[][]{{"id", id}, {"type", Util.number2String(type)}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method, String id, Double type, String cateCode, Double sortOrder) {
        UpdateOne update = get(context, parent, method, id, type, cateCode, sortOrder);
        ApiManager.Load(getContext(), getParent(), update);
        return update;
    }

    public UpdateOne load(Context context, Object parent, String method, String id, Double type) {
        UpdateOne update = get(context, parent, method, id, type);
        ApiManager.Load(getContext(), getParent(), update);
        return update;
    }

}
