// Stand-in for com.getkeepsafe.relinker.elf.a, an unknown outside class (not part of ReLinker's public API)
// that MyApplication calls once and that can't be had here: it does nothing.
package com.getkeepsafe.relinker.elf;

import android.content.Context;

public final class a {

    private a() {
    }

    public static void c(Context context) {
    }
}
