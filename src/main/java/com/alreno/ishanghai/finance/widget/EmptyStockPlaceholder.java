/*
 * An empty package-private class with no fields or methods.
 */
package com.alreno.ishanghai.finance.widget;

class EmptyStockPlaceholder {
}
