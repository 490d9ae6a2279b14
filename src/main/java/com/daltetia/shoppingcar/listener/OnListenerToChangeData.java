/*
 * Two-method callback: goToChange takes two untyped objects, removeKey takes one.
 */
package com.daltetia.shoppingcar.listener;

public interface OnListenerToChangeData {

    public void goToChange(Object object, Object object2);

    public void removeKey(Object object);

}
