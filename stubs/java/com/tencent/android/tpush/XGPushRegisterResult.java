/*
 * Stand-in for Tencent XG push's XGPushRegisterResult; the tree names the type only.
 */
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
