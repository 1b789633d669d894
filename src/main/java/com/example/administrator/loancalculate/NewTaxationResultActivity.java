/*
 * Presents the tax and fee breakdown of a new house purchase, passed in as a parcelable
 * TaxationExpensesBean. Each amount counts up in its text view, and the five component amounts are
 * drawn as slices of an arc chart whose angles match their share of the total. The options menu
 * shares the result: it captures the window as a bitmap, saves it through FileUtil, and sends it
 * with a text summary through a chooser. initView must run before sharing, because bean is set
 * there and both the chart and the share text read it.
 */
package com.example.administrator.loancalculate;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.loancalculate.model.CircleBean;
import com.example.administrator.loancalculate.model.TaxationExpensesBean;
import com.example.administrator.loancalculate.utils.FileUtil;
import com.example.administrator.loancalculate.utils.Utils;
import com.example.administrator.loancalculate.widget.ArcView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewTaxationResultActivity extends BaseActivity {

    private TaxationExpensesBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculate_new_house_taxation_expenses_result);
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "好友分享");
        intent.putExtra(Intent.EXTRA_TEXT,getShareContent());
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(screenShot()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, getTitle()));
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        bean = getIntent().getParcelableExtra("taxation_expenses");

        setTitleText(R.string.calculate_calculate_result);

        LinearLayout container_new_house = (LinearLayout) findViewById(R.id.container_new_house);

        TextView deed_tax_num_text = (TextView) findViewById(R.id.deed_tax_num_text);
        TextView stamp_tax_num_text = (TextView) findViewById(R.id.stamp_tax_num_text);
        TextView notarial_fees_num_text = (TextView) findViewById(R.id.notarial_fees_num_text);
        TextView commission_fees_num_text = (TextView) findViewById(R.id.commission_fees_num_text);
        TextView poundage_num_text = (TextView) findViewById(R.id.poundage_num_text);
        TextView total_tax_text = (TextView) findViewById(R.id.total_tax);
        showNumberWithAnimation(deed_tax_num_text, bean.getDeedTax());
        showNumberWithAnimation(stamp_tax_num_text, bean.getStampTax());
        showNumberWithAnimation(notarial_fees_num_text, bean.getNotarialFees());
        showNumberWithAnimation(commission_fees_num_text, bean.getCommissionFees());
        showNumberWithAnimation(poundage_num_text, bean.getPoundage());
        showNumberWithAnimation(total_tax_text, bean.getTotalTax());

        // The chart container is made half the screen width tall, so the square oval built below
        // fits its height.
        container_new_house.getLayoutParams().height = Utils.getScreenWidth(this) / 2;
        List<CircleBean> circleBeans = new ArrayList<CircleBean>();
        int[] bgColor = new int[]{R.color.calculate_loan_color, R.color.calculate_interest_color,
                R.color.calculate_notarial_fees_color, R.color.calculate_commission_fees_color,
                R.color.calculate_downpayment_color};


        float[] values = new float[]{bean.getDeedTax(),bean.getStampTax()
                                    ,bean.getNotarialFees(),bean.getCommissionFees(),bean.getPoundage()};


        float total =  bean.getTotalTax();
        for (int i = 0; i < values.length; i++) {
            // Each slice angle is its share of 360 degrees. For example, a total of 20000 and a
            // deed tax of 15000 give 270 degrees. A zero total makes the float division yield NaN
            // or infinity.
            float angle = values[i] / total * 360;
            circleBeans.add(new CircleBean(angle, bgColor[i]));
        }

        // The oval is a square with a side of half the screen width, centred horizontally. On a
        // 1080 px screen, width 540 gives left 270, top 0, right 810 and bottom 540.
        float width = Utils.getScreenWidth(this) / 2;
        RectF oval = new RectF(width / 2, 0, width + width / 2, width);
        container_new_house.addView(new ArcView(this, circleBeans, oval));
    }

    /**
     * The number is truncated to an int first, so 1234.9 counts up to 1234. The text view shows
     * each intermediate integer the update listener receives over 1.4 seconds, with an ease-in-out
     * curve.
     */
    public void showNumberWithAnimation(final TextView textView, float number) {
        final ObjectAnimator objectAnimator = ObjectAnimator.ofInt(textView, "", 0,(int) number);
        objectAnimator.setDuration(1400);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                textView.setText(currentValue + "");
            }
        });
    }


    /**
     * Captures the whole decor view from its drawing cache and saves the bitmap through FileUtil.
     * It then recycles the bitmap and clears the cache; the returned file is what the share intent
     * attaches.
     */
    public File screenShot() {
        View dView = getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bmp = dView.getDrawingCache();
        File file = FileUtil.bitmapSave(bmp);
        bmp.recycle();
        dView.destroyDrawingCache();
        return file;
    }

    /**
     * Lists the total first, then each component in the same order as on screen, each as a whole
     * number of yuan.
     */
    public String getShareContent() {
        return "总税金："+getUnitStr(bean.getTotalTax()) +"；契税："+getUnitStr(bean.getDeedTax())
                +"，印花税："+getUnitStr(bean.getStampTax()) +"，公证费(可选)："+getUnitStr(bean.getNotarialFees())
                +"，委托办理费用（可选）："+getUnitStr(bean.getCommissionFees()) +"，买卖手续费："+getUnitStr(bean.getPoundage());

    }
    /**
     * The cast truncates toward zero before the unit is appended, so 1999.9 reads as 1999元.
     */
    public String getUnitStr(float total){
        return (int) total +"元";
    }

}
