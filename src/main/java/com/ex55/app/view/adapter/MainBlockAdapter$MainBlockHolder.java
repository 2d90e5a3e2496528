/*
 * Row holder whose one text view is set by its view binding, not by this constructor.
 */
package com.ex55.app.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

class MainBlockAdapter$MainBlockHolder extends RecyclerView.ViewHolder {
  TextView tvContent;

  protected MainBlockAdapter$MainBlockHolder(View itemView) {
    super(itemView);
  }
}
