/*
 * Builds and issues "MStoreTicketList" requests with a single "id" pair. set calls get with null
 * context, parent and method and returns this for chaining. load calls get first, because
 * ApiManager.Load then receives the context and parent that get has just stored through the
 * inherited setters.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreTicketList extends ApiUpdate {
    public ApiMStoreTicketList set(String id) {
        this.get(null, null, null, id);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method, String id) {
        this.setMethod(method);
        this.setContext(context);
        this.setParent(parent);
        UpdateOne update = new UpdateOne("MStoreTicketList", new String[][]{{"id", id}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method, String id) {
        UpdateOne update = get(context, parent, method, id);
        ApiManager.Load(getContext(), getParent(), update);
        return update;
    }

}
