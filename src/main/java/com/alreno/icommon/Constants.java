package com.alreno.icommon;

import java.nio.charset.Charset;

public class Constants {

    /**
     * Used wherever text is turned into bytes or a response names no charset.
     */
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

}
