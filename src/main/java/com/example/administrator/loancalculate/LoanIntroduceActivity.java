/*
 * Displays the static explanation of the loan calculator and recolours the leading characters of
 * four text views. The first three characters of both content paragraphs and the first five of
 * both expressions get a dark grey foreground span.
 */
package com.example.administrator.loancalculate;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 贷款计算器的计算说明
 */
public class LoanIntroduceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculate_loan_introduce_activity);
        initSpans();
    }

    private void initSpans() {

        setTitleText(R.string.calculate_loan_calculate_introduce);

        setSpan(R.id.loan_introduce_content_1, 0, 3);
        setSpan(R.id.loan_introduce_content_2, 0, 3);
        setSpan(R.id.loan_introduce_expression_1, 0, 5);
        setSpan(R.id.loan_introduce_expression_2, 0, 5);
    }

    /**
     * Rebuilds the text from its plain string, so any span already on the view is dropped. Start
     * and end must lie within the text length.
     */
    public void setSpan(int id, int start, int end) {

        TextView textView = (TextView) findViewById(id);
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText()
                .toString());
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.calculate_gray_333)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }
}
