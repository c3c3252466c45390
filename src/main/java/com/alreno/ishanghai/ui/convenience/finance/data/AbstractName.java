/*
 * Empty abstract base that StockGroupName extends.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

public abstract class AbstractName {
}
