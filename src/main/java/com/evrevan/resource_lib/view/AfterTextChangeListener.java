/*
 * Callback contract that receives the edited text after a text change.
 */
package com.evrevan.resource_lib.view;

import android.text.Editable;

public interface AfterTextChangeListener {
    void afterTextChanged(Editable s);
}
