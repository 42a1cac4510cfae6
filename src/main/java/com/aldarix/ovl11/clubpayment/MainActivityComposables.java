/*
 * Builds eighteen static a_2 values once, at class initialisation. Each is built from false, a
 * fixed int constant and the INSTANCE singleton of a content class such as UserNameLabel or
 * PayButtonContent. The numbered fields are all assigned inside the static block. Four more fields
 * at the end give lambda7 to lambda10 readable names. Those alias fields must stay below the
 * static block, because Java runs static initialisers in source order and the block must assign
 * lambda7 to lambda10 first.
 */
package com.aldarix.ovl11.clubpayment;

import androidx.compose.runtime.internal.a_2;

public abstract class MainActivityComposables {
    /**
     * The fields are declared in name order, so lambda10 comes before lambda2. The static block
     * assigns each of them exactly once, in numeric order from 1 to 18.
     */
    public static final a_2 lambda1;
    public static final a_2 lambda10;
    public static final a_2 lambda11;
    public static final a_2 lambda12;
    public static final a_2 lambda13;
    public static final a_2 lambda14;
    public static final a_2 lambda15;
    public static final a_2 lambda16;
    public static final a_2 lambda17;
    public static final a_2 lambda18;
    public static final a_2 lambda2;
    public static final a_2 lambda3;
    public static final a_2 lambda4;
    public static final a_2 lambda5;
    public static final a_2 lambda6;
    public static final a_2 lambda7;
    public static final a_2 lambda8;
    public static final a_2 lambda9;

    static {
        // The local variable only holds UserNameLabel.INSTANCE before it is passed to the
        // constructor. It works the same as the inline INSTANCE arguments on the lines below.
        UserNameLabel composableSingletons$MainActivityKt$lambda_1$1 = UserNameLabel.INSTANCE;
        // The int constants differ across all eighteen calls and are passed through unchanged.
        lambda1 = new a_2(false, -1220169524, composableSingletons$MainActivityKt$lambda_1$1);
        lambda2 = new a_2(false, 1774722698, UserNameIcon.INSTANCE);
        lambda3 = new a_2(false, 954866115, PasswordLabel.INSTANCE);
        lambda4 = new a_2(false, 1418203137, PasswordIcon.INSTANCE);
        lambda5 = new a_2(false, 1118797448, PayButtonContent.INSTANCE);
        lambda6 = new a_2(false, -1819374536, LogoutButtonContent.INSTANCE);
        lambda7 = new a_2(false, -39164929, DescriptionLabel.INSTANCE);
        lambda8 = new a_2(false, -1737945885, AmountLabel.INSTANCE);
        lambda9 = new a_2(false, -392191678, AmountPlaceholder.INSTANCE);
        lambda10 = new a_2(false, 1843556665, AddButtonContent.INSTANCE);
        lambda11 = new a_2(false, 403115564, ClearCartButtonContent.INSTANCE);
        lambda12 = new a_2(false, -1925751934, CloseButtonLabel.INSTANCE);
        lambda13 = new a_2(false, -181982658, OpenUpdateButtonContent.INSTANCE);
        lambda14 = new a_2(false, -888579264, DismissButtonContent.INSTANCE);
        lambda15 = new a_2(false, -497523297, UpdateIconContent.INSTANCE);
        lambda16 = new a_2(false, 646408644, UpdateDialogIcon.INSTANCE);
        lambda17 = new a_2(false, -1854373307, UpdateDialogTitle.INSTANCE);
        lambda18 = new a_2(false, -452197649, OpenNfcSettingsButtonContent.INSTANCE);
    }

    /** The names the custom-amount card reads. */
    public static final a_2 descriptionLabel = lambda7;
    /**
     * These fields point to the same objects as lambda8, lambda9 and lambda10. They are aliases,
     * not new instances.
     */
    public static final a_2 amountLabel = lambda8;
    public static final a_2 amountPlaceholder = lambda9;
    public static final a_2 addButtonContent = lambda10;
}
