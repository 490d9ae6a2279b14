/*
 * Abstract callback with one method that takes an untyped key object.
 */
package com.daltetia.shoppingcar.view;

public abstract class CallBackOnly {

    private static final long serialVersionUID = 1L;

    public abstract void goReturnDo(Object key);

}
