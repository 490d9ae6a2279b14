/*
 * Single-method callback interface whose only argument is an untyped Object.
 */
package com.daltetia.shoppingcar.listener;

/**
 * 跳转商家的回调接口
 */
public interface OnListener2ShangJia {
    void goToShangJia(Object data);
}
