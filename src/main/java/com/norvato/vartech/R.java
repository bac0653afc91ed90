package com.norvato.vartech;

public final class R {
    private R(){}
    public static final class drawable { public static int vartech = 0x7f040013; private drawable(){} }
}
