/*
 * Wraps an inflated load-more footer and sets its look from a state enum, either directly or after
 * a delay. Only Loading shows the view, with the progress indicator visible and the text hidden;
 * every other state hides the view.
 */
package com.evnorex.lkt_projectnew.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evnorex.lkt_projectnew.R;

public class LoadingFooter {

    private State state = State.Idle;
    private View view;
    private TextView loadMoreText;
    private CircleProgressBar progressBar;
    public LoadingFooter(Context context) {
        // The layout is inflated with no parent, so its layout params come from whatever container
        // the caller adds getView() to.
        view = LayoutInflater.from(context).inflate(R.layout.common_load_more_footer,null);
        // The empty listener makes the footer clickable, so taps on it are consumed and do
        // nothing.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        loadMoreText = view.findViewById(R.id.pull_to_refresh_loadmore_text);
        progressBar = view.findViewById(R.id.pull_to_refresh_load_progress);
        // state already starts as Idle, so this call returns early and the layout's own visibility
        // stays in effect.
        setState(State.Idle);
    }

    public View getView() {
        return view;
    }


    public State getState() {
         return state ;
    }

    public void setState(final State state, long delay) {
        // The change is posted to the view's queue, so it runs on the UI thread after delay ms,
        // and the same-state check happens only then.
        view.postDelayed(new Runnable() {


            @Override
            public void run() {
                setState(state);
            }
        }, delay);
    }


    public void setState(State status) {

        if (this.state == status) {
            return;
        } else {
            this.state = status;
        }
        switch (status) {
            case Loading:
                view.setVisibility(View.VISIBLE);
                loadMoreText.setText("");
                loadMoreText.setVisibility(View.GONE);
                view.setPadding(0,0,0,0);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case TheEnd:
                view.setVisibility(View.GONE);
                view.setPadding(0,-view.getHeight(),0,0);
                break;
            case Hide:
                view.setVisibility(View.GONE);
                break;
            default:
                view.setVisibility(View.GONE);
                break;
        }
    }

    public enum State {
        Idle,
        // no more data available
        TheEnd,
        // in data loading
        Loading,
        Hide
    }

}
