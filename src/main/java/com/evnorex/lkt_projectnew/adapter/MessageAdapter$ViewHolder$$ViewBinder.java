/*
 * Wires the four views of a message row onto a MessageAdapter.ViewHolder by id, and clears them
 * again on unbind.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evnorex.lkt_projectnew.R;

public class MessageAdapter$ViewHolder$$ViewBinder<T extends MessageAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row, so the row layout must hold all
    // four views; each text field is cast to its declared type.
    view = finder.findRequiredView(source, R.id.tv_message_time, "field 'tvMessageTime'");
    target.tvMessageTime = finder.castView(view, R.id.tv_message_time, "field 'tvMessageTime'");
    view = finder.findRequiredView(source, R.id.tv_message_content, "field 'tvMessageContent'");
    target.tvMessageContent = finder.castView(view, R.id.tv_message_content, "field 'tvMessageContent'");
    view = finder.findRequiredView(source, R.id.tv_message_more, "field 'tvMessageMore'");
    target.tvMessageMore = finder.castView(view, R.id.tv_message_more, "field 'tvMessageMore'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The divider is stored as a plain View, so it needs no cast.
    target.viewLine = view;
  }

  @Override
  public void unbind(T target) {
    // Setting every field to null drops the holder's references to the row's views.
    target.tvMessageTime = null;
    target.tvMessageContent = null;
    target.tvMessageMore = null;
    target.viewLine = null;
  }
}
