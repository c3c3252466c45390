package com.alreno.icommon.wispr;

/**
 * Unknown is the value isKnownCarrier treats as unrecognised.
 */
public enum CarrierType {

    Telecom,    // 中国电信

    Unicom,     // 中国联通

    Mobile,     // 中国移动

    INTERNAL,   // 内部测试

    Custom,     // 自定义URL

    Unknown,    // 未知

}
