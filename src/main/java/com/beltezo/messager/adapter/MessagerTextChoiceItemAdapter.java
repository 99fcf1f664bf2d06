/*
 * Declares no members of its own; it only gives text-choice lists a distinct adapter type built on
 * the base item adapter.
 */
package com.beltezo.messager.adapter;

import unnamed.ItemAdapter;

public class MessagerTextChoiceItemAdapter extends ItemAdapter {
}
