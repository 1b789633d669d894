/*
 * Cuts an EditText's text after two decimals as the user types. Only afterTextChanged acts, and it
 * writes back through the EditText given to the constructor.
 */
package com.example.administrator.loancalculate.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a money field to two decimals: a third decimal typed is cut off.
 */
public class MoneyTextWatcher implements TextWatcher {
    private EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        // E.g. "12.345" has its dot at 2, so it becomes "12.34"; a pasted "1.23456" is cut in one
        // step.
        if (dot >= 0 && text.length() > dot + 3) {
            // setText fires this watcher again, but the new text has at most two decimals, so the
            // second pass changes nothing.
            editText.setText(text.substring(0, dot + 3));
            // dot + 3 is the new text's length, so the cursor goes to the end.
            editText.setSelection(dot + 3);
        }
    }
}
