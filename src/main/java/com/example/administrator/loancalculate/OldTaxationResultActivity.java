/*
 * Shows a breakdown of seller and buyer taxes taken from a TaxationExpensesBean, counting each
 * amount up from zero in its text view and drawing one ring chart per side. onCreate inflates the
 * layout before initView reads the bean and looks up views, so those two steps must run in that
 * order. The bean field set in initView is read again on the share path. Any options item builds a
 * send intent whose text comes from getShareContent and whose image is a screenshot file written
 * by screenShot.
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
import com.example.administrator.loancalculate.widget.ListArcView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OldTaxationResultActivity extends BaseActivity {
  private TaxationExpensesBean bean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.calculate_old_house_taxation_expenses_result);
    initView();
  }

  //显示右上角分享
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_main, menu);
    return super.onCreateOptionsMenu(menu);
  }

  //分享
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // Any selected menu item, whatever its id, leads here. The intent carries the summary text and
    // the screenshot file as a stream, and a chooser lets the user pick the target app.
    Intent shareIntent = new Intent().setAction(Intent.ACTION_SEND).setType("image/*");
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "好友分享");
    shareIntent.putExtra(Intent.EXTRA_TEXT, getShareContent());
    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(screenShot()));
    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(Intent.createChooser(shareIntent, getTitle()));
    return super.onOptionsItemSelected(item);
  }

  /**
   * 初始化布局
   */
  private void initView() {
    // The bean must be present under this key, because every later line here and in
    // getShareContent reads it.
    bean = getIntent().getParcelableExtra("taxation_expenses");
    setTitleText(R.string.calculate_calculate_result);
    LinearLayout container = (LinearLayout) findViewById(R.id.container);
    TextView businessTax = (TextView) findViewById(R.id.business_tax_num_text);
    TextView deedTax = (TextView) findViewById(R.id.deed_tax_num_text);
    TextView stampTax = (TextView) findViewById(R.id.stamp_tax_num_text);
    TextView individualIncomeTax = (TextView) findViewById(R.id.individualIncome_tax_num_text);
    TextView stampTaxBuy = (TextView) findViewById(R.id.stamp_tax_num_text_buy);
    TextView landCost = (TextView) findViewById(R.id.integrated_cost_num_text);
    TextView totalTax = (TextView) findViewById(R.id.total_tax);
    //营业税
    showNumberWithAnimation(businessTax,bean.getBusinessTax());
    //个人所得税
    showNumberWithAnimation(individualIncomeTax,bean.getIndividualIncomeTax());
    //契税
    showNumberWithAnimation(deedTax,bean.getDeedTax());
    //印花税
    showNumberWithAnimation(stampTax,bean.getStampTax());
    //印花税(买方)
    showNumberWithAnimation(stampTaxBuy,5);
    //综合地价款
    showNumberWithAnimation(landCost,bean.getLandCost());
    //总税
    showNumberWithAnimation(totalTax,bean.getTotalTax2());

    //高度为屏幕宽度的四分之一
    container.getLayoutParams().height = Utils.getScreenWidth(this) / 4;
    // The screen width is divided as an int before widening, so a 1081-pixel width gives 270. The
    // container is this tall, and each chart is a square of this side.
    float layoutSize = Utils.getScreenWidth(this) / 4;

    // Keys are the slice lists and values are the squares they are drawn in, so ListArcView
    // receives both charts at once.
    Map<List<CircleBean>, RectF> datas = new HashMap<>();

    //卖方税费
    List<CircleBean> sellDatas = new ArrayList<>();
    int[] sellTaxColor = new int[]{R.color.calculate_loan_color, R.color.calculate_notarial_fees_color};
    float[] sellTax = new float[]{bean.getBusinessTax(), bean.getIndividualIncomeTax()};
    float sellTotalTax = bean.getTotalTax_sell();
    // With a positive seller total, each of the two seller amounts becomes a slice proportional to
    // its share: business tax 3000 of a 4000 total spans 3000 / 4000 × 360 = 270 degrees.
    // Otherwise a single full gray circle is drawn instead.
    if (sellTotalTax > 0) {
      //有卖方税费
      for (int i = 0; i < 2; i++) {
        float angle = sellTax[i] / sellTotalTax * 360;
        CircleBean circle = new CircleBean(angle, sellTaxColor[i]);
        circle.setTaxpayer("卖方缴纳");
        sellDatas.add(circle);
      }
    } else {
      //无卖方税费
      CircleBean circle = new CircleBean(360, R.color.calculate_gray_999);
      sellDatas.add(circle);
    }
    // With a side of 270, the seller square runs from x 135 to 405 and the buyer square from 675
    // to 945, leaving half a side empty at each outer edge.
    datas.put(sellDatas, new RectF(layoutSize / 2, 0, layoutSize + layoutSize / 2, layoutSize));


    //买方税费
    List<CircleBean> buyDatas = new ArrayList<>();
    int[] buyTaxColor = new int[]{R.color.calculate_loan_color, R.color.calculate_interest_color, R.color.calculate_notarial_fees_color, R.color.calculate_downpayment_color};
    float[] buyTax = new float[]{bean.getDeedTax(), bean.getStampTax(), bean.getNominalFee(), bean.getLandCost()};
    // The buyer chart has no zero-total branch, so each of the four amounts is divided by this
    // total directly.
    float buyTotalTax = bean.getTotalTax_buy();
    for (int i = 0; i < 4; i++) {
      float angle = buyTax[i] / buyTotalTax * 360;
      CircleBean circle = new CircleBean(angle, buyTaxColor[i]);
      circle.setTaxpayer("买方缴纳");
      buyDatas.add(circle);
    }
    datas.put(buyDatas, new RectF(layoutSize / 2 + layoutSize * 2, 0, layoutSize * 3 + layoutSize / 2, layoutSize));

    //添加到容器
    container.addView(new ListArcView(this, datas));
  }

  /**
   * 实现文字的滚动
   */
  public void showNumberWithAnimation(final TextView view, float num) {
    // Animates an int from 0 to the amount truncated toward zero, over 1400 ms with ease-in and
    // ease-out. The update listener writes each intermediate value as text, so the view ends on
    // the whole-number amount.
    ObjectAnimator animator = ObjectAnimator.ofInt(view, "", 0, (int) num);
    animator.setDuration(1400);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.start();
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        int currentValue = (int) animation.getAnimatedValue();
        view.setText(currentValue + "");
      }
    });
  }

  /**
   * @方法名：screenShot
   * @描述：截屏分享
   */
  public File screenShot() {
    // The decor view covers the whole window, so the capture includes everything currently drawn
    // in it.
    View view = getWindow().getDecorView();
    view.setDrawingCacheEnabled(true);  //允许当前窗口保存缓存信息
    view.buildDrawingCache();
    Bitmap bitmap = view.getDrawingCache();
    File bitFile = FileUtil.bitmapSave(bitmap);
    // The bitmap is recycled only after FileUtil.bitmapSave has used it. The cache is destroyed
    // afterwards so the next screenshot builds a fresh one.
    bitmap.recycle();
    //一定要释放
    view.destroyDrawingCache();
    return bitFile;
  }

  /**
   * @方法名：getShareContent
   * @描述：拼接字符串
   */
  public String getShareContent() {
    StringBuilder sb = new StringBuilder();
    // Sections end in "；" and items inside parentheses are separated by "，", and every amount goes
    // through getUnitStr.
    sb.append("总税金：" + getUnitStr(bean.getTotalTax2()) + "；");
    if (bean.getTotalTax_sell() > 0) {
      sb.append("卖方缴纳（");
      if (bean.getBusinessTax() > 0) {
        sb.append("营业税：" + getUnitStr(bean.getBusinessTax()) + "，");
      }

      if (bean.getIndividualIncomeTax() > 0) {

        sb.append("个人所得税：" + getUnitStr(bean.getIndividualIncomeTax()));
      } else {
        // Removes the last character, which after a business tax entry is its trailing "，", so the
        // parenthesis closes without a separator.
        sb.deleteCharAt(sb.length() - 1);
      }
      sb.append("）；");
    }
    sb.append("买方缴纳（");
    if (bean.getDeedTax() > 0) {
      sb.append("契税：" + getUnitStr(bean.getDeedTax()) + "，");
    }
    if (bean.getNominalFee() > 0) {
      sb.append("工本印花税：" + getUnitStr(bean.getNominalFee()) + "，");
    }
    if (bean.getLandCost() > 0) {
      sb.append("综合地价款：" + getUnitStr(bean.getLandCost()));
    } else {
      // As on the seller side, this drops the "，" left by the preceding deed tax or fee entry.
      sb.deleteCharAt(sb.length() - 1);
    }
    sb.append("）；");
    return sb.toString();
  }

   /**
   * @方法名：getUnitStr
   * @描述：元为单位的字符串
   */
  public String getUnitStr(float num) {
    // Truncates toward zero rather than rounding, so 1234.9 becomes "1234元".
    return (int)num + "元";
  }
}
