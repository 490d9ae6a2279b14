/*
 * Builds and issues "MStoreList" requests carrying tag, key, lat, lng and sortType pairs, or with
 * an empty pair array. Each get writes method, context and parent into inherited state before
 * creating the UpdateOne. Each load depends on that state when calling ApiManager.Load. Each set
 * runs get with null context, parent and method and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreList extends ApiUpdate {
    public ApiMStoreList set(String tag, String key, String lat, String lng, Double sortType) {
        this.get(null, null, null, tag, key, lat, lng, sortType);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method, String tag, String key, String lat, String lng, Double sortType) {
        this.setMethod(method);
        this.setContext(context);
        this.setParent(parent);
        // lat and lng are passed as strings unchanged, while only sortType, a Double, is converted
        // with Util.number2String.
        UpdateOne update = new UpdateOne("MStoreList", new String[][]{{"tag", tag}, {"key", key}, {"lat", lat}, {"lng", lng}, {"sortType", Util.number2String(sortType)}});
        return initUpdateOne(update);
    }

    public ApiMStoreList set() {
        this.get(null, null, null);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method) {
        this.setMethod(method);
        this.setContext(context);
        this.setParent(parent);
        // The empty array gives an UpdateOne with no parameter pairs at all.
        UpdateOne update = new UpdateOne("MStoreList", new String[][]{});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method, String tag, String key, String lat, String lng, Double sortType) {
        UpdateOne update = get(context, parent, method, tag, key, lat, lng, sortType);
        ApiManager.Load(getContext(), getParent(), update);
        return update;
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne update = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), update);
        return update;
    }

}
