/*
 * Row model for an option list: the label text and whether the option is selected.
 */
package com.alreno.icommon.fragment.navigate;

class OptionItem {
  boolean selected;

  String text;
}
