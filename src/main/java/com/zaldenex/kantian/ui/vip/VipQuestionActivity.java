/*
 * Shows a fixed list of VIP membership FAQs in a vertical RecyclerView. Tapping a question flips
 * that item's clicked flag and redraws only its row. Page time is reported to the analytics helper
 * from onResume and onPause.
 */
package com.zaldenex.kantian.ui.vip;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.VipQuestionAdapter;
import com.zaldenex.kantian.bean.Question;
import com.zaldenex.kantian.ui.BaseActivity;
import com.zaldenex.kantian.util.MobclickAgentUtil;

import java.util.ArrayList;
import java.util.List;

public class VipQuestionActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_vip_question;
    }

    @Override
    protected void initView() {
        setTitleLayout(R.id.titleLayout);
        setImmersionStatusBar();
        initQuestionList();
    }

    /**
     * The same list instance goes to the adapter and to the click listener, so the listener finds
     * an item by the row position the adapter reports.
     */
    private void initQuestionList() {
        List<Question> questionList = new ArrayList<>();
        questionList.add(new Question("如何开通看天VIP会员？","进入VIP会员中心，选择您要开通的会员套餐，成功支付完成后即表示您已开通VIP会员服务。").setClicked(true));
        questionList.add(new Question("如何关闭看天VIP会员？","您的会员到期时会自动关闭，您无需手动关闭。开通的会员套餐不支持中途退款。"));
        questionList.add(new Question("VIP会员享有哪些特权？","会员享有免广告、实况记录仪、天气年鉴、气象哨兵、历史上的今天、90天预报、15天潮汐预报、昨天全天天气状况、历史台风、26种专业气象图、过敏预报、健康气象、朝晚霞预报、蓝天预报等功能。"));
        questionList.add(new Question("VIP会员权益会升级么？","除了目前提供的特权外，您的特权也会逐步升级。我们的会员特权会随着版本不断升级迭代持续更新，您享受的权益将会越来越多。"));
        questionList.add(new Question("如何取消自动续费？","（1）苹果应用内支付（IAP支付，in-app purchase）自动续费用户退订方法如下：打开苹果手机“设置” -->进入“iTunes Store 与 App Store”-->点击 “Apple ID”，选择\"查看Apple ID\"，进入\"账户设置\"页面，点击“订阅”，选择看天VIP会员取消订阅即可。如未在订阅期结束的少24小时前取消订阅，此订阅将会自动续订。\n" +
                "（2）支付宝：在支付宝中关闭。路径为：支付宝APP-->我的-->设置-->支付设置-->免密支付/自动扣款-->点击「看天会员服务」-->关闭服务。\n" +
                "（3）看天App内已经购买自动续费用户：打开看天App-->我的-->点击看天VIP会员-->点击“管理自动续费”--> 点击取消自动续费即可。"));
        questionList.add(new Question("是否支持开发票？","目前看天App不支持在线自助开发票，如需开发票，可在“我的”-“联系我们”通过官方邮箱或者微信二维码联系“看天小助手”进行人工方式开发票。购买看天App会员套餐用户可以按订单开票，可开票金额为订单实际消费金额。\n" +
                "开票时间:仅支持2024年03月29日后支付的订单(具体以用户“购买记录”可开票订单时间为准)。发票提交申请后，经过客服审核且无误后，将于20个工作日内开具电子发票，以邮箱的方式发送给用户。如果用户开具增值税专用发票，需提供纳税人识别号等信息;如用户开具增值税普通发票，则无需填写纳税人识别号。"));
        questionList.add(new Question("遇到问题如何反馈？","遇到任何问题，您都可以通过“我的”-“意见反馈”给我线上提交反馈问题或通过邮箱：support@mail.example或通过看天官方微信反馈给我们，我们将会第一时间与您联系。"));

        // The first entry's flag is true before the adapter is built; the other entries keep the
        // value the Question constructor gives them.
        questionList.get(0).setClicked(true);
        VipQuestionAdapter adapter = new VipQuestionAdapter(questionList);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only taps on the question text view reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.tv_question);
        // A second tap on the same question flips the flag back, and notifyItemChanged rebinds
        // only that position, not the whole list.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Question item = questionList.get(position);
            item.setClicked(!item.isClicked());
            adapter.notifyItemChanged(position);
        });
    }

    /**
     * The page-timing calls in onResume and onPause use identical event and page keys so the
     * helper can pair them into one visit.
     */
    protected void onResume() {
        super.onResume();
        MobclickAgentUtil.onResume(this,"ev_FAQ_page_duration","page_FAQ_details");
    }
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.onPause(this,"ev_FAQ_page_duration","page_FAQ_details");
    }

}
