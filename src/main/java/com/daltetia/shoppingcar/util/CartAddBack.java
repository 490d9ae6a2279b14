/*
 * Single-method callback interface that receives a framework Son response object.
 */
package com.daltetia.shoppingcar.util;

import com.mdx.framework.server.api.Son;

/**
 * Description:添加购物车回调
 */
public interface CartAddBack {

    void onCartAddBack(Son son);
}
