/*
 * Offers two edit-text styles: the default one and a placeholder style.
 */
package com.evdador.russianworld.customview.edittextview;

public enum EditTextStyle {
    DEFAULT,
    PLACEHOLDER
}
