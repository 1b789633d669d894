/*
 * Collects a feedback text and a contact phone number and posts them to the feedback endpoint.
 * onCreate binds the views and calls initViews, which pre-fills the contact field from UserCache
 * and attaches the watcher to the feedback box. The watcher strips line breaks, shows the live
 * character count, switches the commit button's look and cuts text past maxLength. A commit tap
 * runs submitFeedback, which validates both fields, shows a progress dialog and, on success,
 * toasts and closes the screen; onFinish removes the dialog.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.BaseEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 意见反馈功能
 */
public class FeedBackActivity extends BaseActivity {

    @Bind(R.id.et_suggest)
    EditText etSuggest;
    @Bind(R.id.words)
    TextView words;
    @Bind(R.id.et_contactInf)
    EditText etContactInf;
    @Bind(R.id.btn_commit)
    Button btnCommit;

    /**
     * Upper limit on feedback characters enforced by afterTextChanged. For example, with 103
     * characters and the cursor at the end, characters 100 to 102 are deleted.
     */
    int maxLength = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout; initViews then relies on the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle("意见反馈");
        // Pre-fills the contact with the cached phone number under "userTel", so the phone check
        // below usually passes without typing.
        etContactInf.setText(UserCache.getProperty(this, "userTel"));
        etSuggest.addTextChangedListener(textWatcher);
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        submitFeedback();
    }

    /**
     * 提交意见反馈数据
     */
    private void submitFeedback() {
        String suggest = etSuggest.getText().toString().trim();
        String phone = etContactInf.getText().toString().trim();

        // Checks run in order: non-empty content, non-empty contact, then phone format. The first
        // failure toasts and returns before the dialog or any request.
        if (TextUtils.isEmpty(suggest)) {
            toast("建议内容不能为空");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            toast("联系方式不能为空");
            return;
        }

        if (!StringUtil.validPhoneNum(phone)) {
            toast(getString(R.string.phone_num_format_tips));
            return;
        }

        // Request body: the trimmed feedback text, the fixed platform tag "android" and the
        // validated phone number.
        Map<String, Object> params = new HashMap<>();
        params.put("content", suggest);
        params.put("from", "android");
        params.put("contact", phone);

        // Shown just before the request; the onFinish callback below is where it is dismissed.
        showDialog();
        RxObservable
                .create(this, BaseEntity.class, "http://api.example/index.php/Lkt/V3/feedback", params)
                .subscribe(new RxSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        toast("意见提交成功");
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    /**
     * EditText文本框监听器
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private int length = 0;
        private int selectionEnd = 0;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This value is only provisional; it is replaced below by the field's real length,
            // which is what afterTextChanged reads.
            length = before + count;
            String content = etSuggest.getText().toString();
            String reg = "[\n]";
            // Removes newlines so the feedback stays on one line. setText runs only when something
            // was actually stripped, because setText fires this watcher again.
            String newContent = StringUtil.stringFilter(content, reg);
            if (!content.equals(newContent)) {
                etSuggest.setText(newContent);
            }

            // Puts the cursor back at the end, since setText resets it.
            etSuggest.setSelection(etSuggest.length());
            length = etSuggest.length();
            // With text present, the counter shows the length through the percent_of format and
            // the button gets its clickable selector. With an empty box, the counter is hidden and
            // the button gets the disabled color.
            if (length > 0) {
                words.setVisibility(View.VISIBLE);
                words.setText(String.format(getResources().getString(R.string.percent_of), length));
                btnCommit.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_click));
            } else {
                words.setVisibility(View.INVISIBLE);
                btnCommit.setBackgroundColor(getResources().getColor(R.color.color_disabled));

            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // length holds the size measured in onTextChanged. Past maxLength, the text from
            // maxLength up to the cursor is removed; for example, pasting 20 characters onto 95
            // leaves the cursor at 115, so positions 100 to 114 are deleted.
            if (length > maxLength) {
                selectionEnd = etSuggest.getSelectionEnd();
                editable.delete(maxLength, selectionEnd);
            }

        }
    };
}
