/*
 * Hosts four calculator pages in a ViewPager: business loan, provident fund loan, mixed loan and
 * taxation. Above the pager sits a row of four labels with a sliding cursor. initView builds the
 * fragments from launch extras: a price and two parcelable rate lists feed the loan fragments, and
 * the taxation fragment takes no arguments. Tapping a label moves the pager. The page listener
 * moves the cursor and recolours the labels, so both follow swipes as well as taps.
 */
package com.example.administrator.loancalculate;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.loancalculate.fragment.BusinessLoanFragment;
import com.example.administrator.loancalculate.fragment.MixLoanFragment;
import com.example.administrator.loancalculate.fragment.ProvidentLoanFragment;
import com.example.administrator.loancalculate.fragment.TaxationCalculateFragment;
import com.example.administrator.loancalculate.utils.Utils;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {


    private BusinessLoanFragment businessLoanFragment;
    private ProvidentLoanFragment providentLoanFragment;
    private MixLoanFragment mixLoanFragment;
    private TaxationCalculateFragment taxationCalculateFragment;


    private ViewPager viewPager;

    int curWidth;
    TextView[] textViews = new TextView[4];
    ImageView cursorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculate_activity_main);
        initView();
    }

    private void initView() {
        // Each tab takes a quarter of the screen width; on a 1080 px screen the cursor is 270 px
        // wide.
        curWidth = Utils.getScreenWidth(this) / 4;
        setTitleText(R.string.calculate_loan_calculate);
        FragmentManager fm = getSupportFragmentManager();
        MyPageAdapter adapter = new MyPageAdapter(fm);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(pageChangeListener);

        cursorView = (ImageView) findViewById(R.id.cursor);
        cursorView.getLayoutParams().width = curWidth;
        int[] textResIds = new int[]{R.id.business_loan_text, R.id.accumulation_fund_load_text,R.id.multiply_loan, R.id.taxation_calculate};
        for (int i = 0; i < textViews.length; i++) {
            textViews[i] = (TextView) findViewById(textResIds[i]);
        }

        // Defaults to 1000000 when no price extra is given. An int price such as 850000 is turned
        // into a float by way of its string form.
        float price = 1000000;
        Bundle extra = getIntent().getExtras();
        if (extra.containsKey("price")) {
            price = Float.valueOf(extra.getInt("price") + "");
        }
        // Both rate lists go to both single-type loan fragments and to the mixed loan fragment;
        // only the mixed one gets no price.
        ArrayList rates_business = extra.getParcelableArrayList("rate_list_business");
        ArrayList rates_provident = extra.getParcelableArrayList("rate_list_provident");

        businessLoanFragment = new BusinessLoanFragment(rates_business, rates_provident, price);
        providentLoanFragment = new ProvidentLoanFragment(rates_business, rates_provident, price);
        mixLoanFragment = new MixLoanFragment(rates_business, rates_provident);
        taxationCalculateFragment = new TaxationCalculateFragment();
    }


    /**
     * Each label id maps to the page index matching its position in textResIds; any other id is
     * ignored.
     */
    public void tabSwitch(View view) {

        if (view.getId() == R.id.business_loan_text) {
            viewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.accumulation_fund_load_text) {
            viewPager.setCurrentItem(1);
        } else if (view.getId() == R.id.multiply_loan) {
            viewPager.setCurrentItem(2);
        } else if (view.getId() == R.id.taxation_calculate) {
            viewPager.setCurrentItem(3);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Hands out the fragments built in initView, with position 0 as the fallback for any index
     * outside 0 to 3. The page count follows the length of textViews, so adding a tab means
     * growing that array, textResIds and the switch together.
     */
    class MyPageAdapter extends FragmentPagerAdapter {


        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = businessLoanFragment;
            switch (position) {
                case 0:
                    fragment = businessLoanFragment;
                    break;
                case 1:
                    fragment = providentLoanFragment;
                    break;
                case 2:
                    fragment = mixLoanFragment;
                    break;
                case 3:
                    fragment = taxationCalculateFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return textViews.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = null;
            try {
                fragment = (Fragment) super.instantiateItem(container, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return fragment;
        }

    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The cursor offset is the page index plus the fraction scrolled, times one tab width.
            // For example, position 1 with offset 0.5 and 270 px tabs gives 405 px.
            cursorView.setTranslationX(curWidth * position + curWidth * positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            for (int index = 0; index < textViews.length; index++) {
                if (position != index) {
                    textViews[index].setTextColor(Color.BLACK);
                } else {
                    int color = getResources().getColor(R.color.calculate_hkt_theme_color);
                    textViews[index].setTextColor(color);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };



}
