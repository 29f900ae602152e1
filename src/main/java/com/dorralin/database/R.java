package com.dorralin.database;

public final class R {

    public static final class string {
        public static final int app_name = 0x7f070037;

    }

}
