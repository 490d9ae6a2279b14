/*
 * Builds and issues "MStoreRecommendGoods" requests with a single "id" pair, and has no
 * no-argument overload. set calls get with null context, parent and method and returns this. load
 * calls get before ApiManager.Load so that getContext() and getParent() return the values get
 * stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreRecommendGoods extends ApiUpdate {
    public ApiMStoreRecommendGoods set(String id) {
        this.get(null, null, null, id);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method, String id) {
        this.setMethod(method);
        this.setContext(context);
        this.setParent(parent);
        UpdateOne update = new UpdateOne("MStoreRecommendGoods", new String[][]{{"id", id}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method, String id) {
        UpdateOne update = get(context, parent, method, id);
        ApiManager.Load(getContext(), getParent(), update);
        return update;
    }

}
