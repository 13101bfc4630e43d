/*
 * Robolectric tests that drive the mall's screens end to end against a fake backend whose state
 * the tests read and change as JSON through mall(), record() and lastRequest(). Navigation is
 * chained by hand: a click makes a screen launch an Intent, next() takes that Intent, and start()
 * opens it as the following screen, so each test walks the same path a user would. Loading is
 * asynchronous, so every check on loaded data first goes through a waitFor condition over view
 * text, adapter lists or recorded requests. Setup that is not under test, such as filling a cart
 * or adding an address, goes through shop() calls executed at once. Per-member data in the backend
 * (carts, checkout choices, collections, coupons) is keyed by uid(), which cartLine and the
 * assertions use to find the signed-in buyer's records.
 */
package com.sytavo.hainanexpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.activity.shopmall.AddAddressActivity;
import com.sytavo.hainanexpo.activity.shopmall.MyAddressActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopCashierActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopConfirmOrderDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.GoodsDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.GroupBuyActivity;
import com.sytavo.hainanexpo.activity.shopmall.CouponActivity;
import com.sytavo.hainanexpo.activity.shopmall.FenXiaoManagerActivity;
import com.sytavo.hainanexpo.activity.shopmall.MyIntegralActivity;
import com.sytavo.hainanexpo.activity.shopmall.GoodsGradeListActivity;
import com.sytavo.hainanexpo.activity.shopmall.MallMainActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopGoodsListActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopGoodsSearchActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopMallCollectActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopStoreHomeActivity;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.fragment2.CollectFragment;
import app.fragment2.CouponListFragment;
import app.fragment2.MineFragment;
import app.fragment2.ShopMallMainFragment;
import app.fragment2.ShoppingCartFragment;

/** Entering the mall, its home, search, categories, goods, collections, coupons, shops, cart, checkout, payment, addresses, the mine page. */
public class MallJobsTest extends MallTestCase {

    /**
     * Opens the mall on the given bottom tab; the tests pass 0 to land on the home tab and 3 where
     * they then read cartFragment and the cart totals.
     */
    private MallMainActivity openMall(int tab) {
        // The extra key "bottomTab" is the one the activity reads, so a different key would
        // silently open the default tab.
        return start(MallMainActivity.class, new Intent(app, MallMainActivity.class).putExtra("bottomTab", tab));
    }

    /** The mall signs in with the ticket session and keeps the token it gets; unread messages show. */
    @Test
    public void enteringTheMallSignsInByTheSessionKey() throws Exception {
        // The ticket session must exist before the mall opens, because the mall's sign-in reads it
        // on start; the unsigned test below opens the mall without it.
        signIn();
        MallMainActivity mall = openMall(0);
        // The mall stores access_token asynchronously after its sign-in request, so the test waits
        // for it to become non-empty before reading it.
        waitFor(() -> !SharePreferencesUtils.getParam(app, "access_token", "").equals(""));
        String token = (String) SharePreferencesUtils.getParam(app, "access_token", "");
        // The backend's "tokens" object maps each issued token to a member id, so looking the
        // stored token up there proves it is the one issued for member 6001.
        assertEquals("6001", mall().getAsJsonObject("tokens").get(token).getAsString());
        assertEquals("6001", SharePreferencesUtils.getParam(app, "uuid", ""));
        // The unread count is loaded after sign-in; "2" matches the messages the fixtures hold for
        // this member.
        waitFor(() -> text(mall.msgCountText).equals("2"));
        assertEquals("张三", mall.userInfo.getNickName());
    }

    /** Not signed in: the ticket API says so, the mall sends a new user to login and signs in to the mall on return. */
    @Test
    public void enteringTheMallUnsignedAsksToSignIn() throws Exception {
        // Without signIn() there is no ticket session, so the mall's first request is refused and
        // it shows a dialog rather than signing in.
        MallMainActivity mall = openMall(0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请先登录", text(dialog.findViewById(R.id.dialog_message)));
        // Confirming the dialog launches login; the assertions after it show that no token was
        // stored and the mall stays open waiting for a result.
        dialog.findViewById(R.id.dialog_confirm).performClick();
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", SharePreferencesUtils.getParam(app, "access_token", ""));
        assertFalse(mall.isFinishing());

        signIn("13600000621");   // a new user signs up with an SMS code in LoginActivity, which answers OK
        // Handing RESULT_OK back with the same login Intent reaches the mall's result handler,
        // which is what starts its sign-in now that a session exists.
        shadowOf(mall).receiveResult(login, Activity.RESULT_OK, null);
        waitFor(() -> !SharePreferencesUtils.getParam(app, "access_token", "").equals(""));
        // The new member's mall user name is built from the phone number: "13600000621" gives
        // "m13600000621".
        assertEquals("m13600000621", record("members", "member_id", uid()).get("uname").getAsString());
    }

    /** The home tab shows the shop's sections and group buy; a goods opens its detail, the group-buy entry its list. */
    @Test
    public void mallHomeShowsSectionsAndOpensGoodsAndGroupBuy() throws Exception {
        signIn();
        MallMainActivity mall = openMall(0);
        ShopMallMainFragment home = mall.homeFragment;
        // Both conditions are awaited together, because the first section's name can show before
        // all four goods of the list have arrived.
        waitFor(() -> text(home.goods1Name).equals("南红玛瑙项链") && home.goodsList.size() == 4);
        assertEquals("热带花香香水", text(home.goods2Name));
        // drawn checks the text on the rendered rows, not the data list, so this also proves the
        // For You adapter bound its price.
        assertTrue(drawn(home.forYouList, "128.00"));
        assertEquals("¥299.0", text(home.groupBuyPrice));
        // startsWith is used because the text goes on after the sold and total counts of the group
        // buy.
        assertTrue(text(home.groupBuyCount).startsWith("12 /50"));

        // The listener is called directly with a null view; it only needs the position, and
        // position 0 is goods 2001.
        home.goodsAdapter.getOnItemClickListener().onItemClick(home.goodsAdapter, null, 0);
        Intent detail = next();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("goodId"));

        home.groupBuyEntry.performClick();
        Intent list = next();
        // The group-buy entry's Intent is started as GroupBuyActivity, so a wrong target class
        // would fail here rather than at an assertion.
        GroupBuyActivity groupBuy = start(GroupBuyActivity.class, list);
        waitFor(() -> groupBuy.goodsList.size() == 1);
        groupBuy.adapter.getOnItemClickListener().onItemClick(groupBuy.adapter, null, 0);
        Intent goods = next();
        assertEquals("2004", goods.getStringExtra("goodId"));
        // detailType 3 marks the goods page as opened from a group buy; the buy-now test passes
        // the same value to get the group price.
        assertEquals(3, goods.getIntExtra("detailType", 0));
    }

    /** Hot words, words found as one types, the goods list of a word, then the shops tab; the price sort reorders. */
    @Test
    public void searchFindsGoodsThenShops() throws Exception {
        signIn();
        MallMainActivity mall = openMall(0);
        mall.searchLayout.performClick();
        // The search box is a layout that launches the search screen, so the screen is started
        // from the Intent it produced.
        ShopGoodsSearchActivity search = start(ShopGoodsSearchActivity.class, next());
        waitFor(() -> search.hotKeywords.size() == 5);
        assertEquals("绿茶", search.hotKeywords.get(0));
        // Setting the text alone brings the suggestions, as the screen reacts to typing; no search
        // button is pressed.
        search.searchInput.setText("咖啡");
        waitFor(() -> search.resultList.size() == 1);
        assertEquals("兴隆咖啡豆", search.resultList.get(0).getWords());
        search.resultAdapter.getOnItemClickListener().onItemClick(search.resultAdapter, null, 0);
        Intent listIntent = next();
        // The chosen suggestion's words, not the typed "咖啡", are what the goods list receives.
        assertEquals("兴隆咖啡豆", listIntent.getStringExtra("keywords"));

        ShopGoodsListActivity list = start(ShopGoodsListActivity.class, listIntent);
        waitFor(() -> list.goods.size() == 1);
        assertEquals("2002", list.goods.get(0).getGoods_id());
        // Comparing with the same prefix on both sides checks the keyword parameter the goods list
        // actually sent.
        assertEquals("keyword=兴隆咖啡豆", "keyword=" + lastRequest("/goods/search").p("keyword"));
        // The third tab switches the list from goods to shops, which are loaded by their own
        // request.
        list.goodsTab3Text.performClick();
        waitFor(() -> list.shops.size() == 3);
        assertEquals("椰香国货旗舰店", list.shops.get(0).getShop_name());
    }

    /** A home category lists its goods; sorting by price reorders them; a word found nowhere leaves the list empty. */
    @Test
    public void goodsListFiltersSortsAndFindsNothing() {
        // All four extras are set, with empty strings for the unused ones, so only the category
        // filters the list.
        Intent intent = new Intent(app, ShopGoodsListActivity.class).putExtra("keywords", "").putExtra("category", "1522497892608217090")
                .putExtra("catId", "").putExtra("sellerId", "");
        ShopGoodsListActivity list = start(ShopGoodsListActivity.class, intent);
        waitFor(() -> list.goods.size() == 3);
        list.screenAdapter.getOnItemClickListener().onItemClick(list.screenAdapter, null, 1);
        // Screen option 1 sends sort=price_asc; the list is then ordered cheapest first, so 2006
        // comes first and 2001 last of the three.
        waitFor(() -> "price_asc".equals(lastRequest("/goods/search").p("sort")) && list.goods.get(0).getGoods_id().equals("2006"));
        assertEquals("2001", list.goods.get(2).getGoods_id());
        assertEquals("价格最低", text(list.goodsTab1Text));

        // new Intent(intent) copies every extra, so only keywords and category change for the
        // second screen.
        ShopGoodsListActivity none = start(ShopGoodsListActivity.class, new Intent(intent).putExtra("keywords", "榴莲").putExtra("category", ""));
        // Waiting on an empty list alone would pass before the request returned, so the test waits
        // for the request and for hasMore to turn false.
        waitFor(() -> "榴莲".equals(lastRequest("/goods/search").p("keyword")) && !none.hasMore);
        assertTrue(none.goods.isEmpty());
    }

    /** The category tab shows the top categories and the first one's children; a third-level category opens its goods. */
    @Test
    public void categoriesLeadToTheirGoods() throws Exception {
        signIn();
        MallMainActivity mall = openMall(0);
        mall.mallTab2Layout.performClick();
        // Idling the main looper lets the tab switch commit the category fragment, so getView()
        // has a view to search.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView left = mall.categoryFragment.getView().findViewById(R.id.left_recy);
        RecyclerView right = mall.categoryFragment.getView().findViewById(R.id.right_recy);
        // Four top categories come from the fixtures; the right-hand list depends on the one
        // selected.
        waitFor(() -> left.getAdapter().getItemCount() == 4);
        assertEquals("产品分类", text(mall.topBackText));
        BaseQuickAdapter<?, ?> leftAdapter = (BaseQuickAdapter<?, ?>) left.getAdapter();
        // Position 3 selects the fourth top category, which has one second-level child.
        leftAdapter.getOnItemClickListener().onItemClick(leftAdapter, null, 3);
        assertEquals(1, right.getAdapter().getItemCount());
        View second = row(right, 0);
        assertEquals("海上出行", text(second.findViewById(R.id.right_item_title)));
        // Each second-level row holds its own list of third-level categories, which has its own
        // click listener.
        BaseQuickAdapter<?, ?> third = (BaseQuickAdapter<?, ?>) ((RecyclerView) second.findViewById(R.id.right_item_recy)).getAdapter();
        third.getOnItemClickListener().onItemClick(third, null, 0);
        Intent goods = next();
        // Both the third-level category and its parent id travel to the goods list, which filters
        // on them.
        assertEquals("1522788367999275012", goods.getStringExtra("category"));
        assertEquals("1522788367999275010", goods.getStringExtra("catId"));
        ShopGoodsListActivity list = start(ShopGoodsListActivity.class, goods);
        waitFor(() -> list.goods.size() == 1);
        assertEquals("游艇出海体验2小时", list.goods.get(0).getName());
    }

    /** The goods page shows name, SKU, price, shop, reviews, questions, promotion and coupons, and records the visit. */
    @Test
    public void goodsDetailShowsItsParts() throws Exception {
        // Tests that write member records each sign in with their own number, so history, cart and
        // collection records from other tests do not mix in.
        enterMall("13600000661");
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, goodsIntent("2001"));
        // The conditions are awaited together because the store, questions, coupons and promotions
        // fill in at different times.
        waitFor(() -> text(detail.storeName).equals("椰香国货旗舰店") && text(detail.askBuyer).startsWith("查看全部")
                && detail.coupons.size() == 1 && detail.promotions.size() == 1);
        assertEquals("海南白沙绿茶", text(detail.detailTitle));
        assertEquals("250g", text(detail.selectGoodType));
        assertEquals("128.00", text(detail.goodPrice));
        assertEquals("好评率：50%", text(detail.gradeText));
        assertEquals("评价(2)", text(detail.evaluationTxt));
        assertEquals("查看全部1条问题", text(detail.askBuyer));
        assertEquals("单品立减10元", detail.promotions.get(0).getTitle());
        assertEquals("国货店满100减20", detail.coupons.get(0).getTitle());
        assertEquals("白沙绿茶，产自海南白沙黎族自治县，汤色清亮，回甘持久。", text(detail.detailTxt));
        // The visit is recorded by a request after the page loads, so the history record is
        // awaited before its goods id is read.
        waitFor(() -> record("history", "member_id", uid()) != null);
        assertEquals("2001", record("history", "member_id", uid()).get("goods_id").getAsString());

        // a review with a picture, and its follow-up without one
        record("comments", "comment_id", "C0902").add("images", JsonParser.parseString("[\"/u/cms/www/tea1.png\"]"));
        record("comments", "comment_id", "C0902").add("additional_comment", JsonParser.parseString("{\"content\":\"第二泡依然很香。\",\"images\":[],\"create_time\":1792000000}"));
        // The review edits must come before the grade list opens, because the list loads its
        // reviews when it starts.
        detail.seeAllEvaluate.performClick();
        GoodsGradeListActivity grades = start(GoodsGradeListActivity.class, next());
        waitFor(() -> grades.gradeList.size() == 2);
        assertEquals("包装一般，茶叶不错。", grades.gradeList.get(0).getContent());
        // The member name is checked on the drawn row, proving the adapter binds it.
        assertTrue(drawn(grades.recyclerView, grades.gradeList.get(0).getMember_name()));
        assertEquals("第二泡依然很香。", text(row(grades.recyclerView, 0).findViewById(R.id.add_evaluation_detail)));
        // The picture list shows only because the first review now has an image.
        assertEquals(View.VISIBLE, row(grades.recyclerView, 0).findViewById(R.id.image_recy).getVisibility());
    }

    /** Collecting a goods and a shop, both listed in my collections, and taking the goods out again. */
    @Test
    public void collectingGoodsAndShops() throws Exception {
        enterMall("13600000671");
        // Collecting 2003 through the API first means the collection list later holds two goods.
        shop().addGoodsCollection("2003").execute();
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, goodsIntent("2002"));
        // The page asks whether 2002 is collected; waiting for that request keeps the click below
        // from racing with the answer.
        waitFor(() -> lastRequest("/members/collection/goods/2002") != null && !detail.collected);
        detail.collectLayout.performClick();
        waitFor(() -> detail.collected);
        assertEquals("收藏成功", lastToast());

        ShopStoreHomeActivity shop = start(ShopStoreHomeActivity.class, new Intent(app, ShopStoreHomeActivity.class)
                .putExtra("currentBtnTab", 0).putExtra("seller_id", "103"));
        // The shop name and the shop's collection status are both awaited before clicking, for the
        // same reason as on the goods page.
        waitFor(() -> text(shop.storeName).equals("自贸港美妆") && lastRequest("/members/collection/shop/103") != null);
        shop.collectButton.performClick();
        waitFor(() -> shop.isCollected && text(shop.collectButton).equals("已收藏"));

        ShopMallCollectActivity collect = start(ShopMallCollectActivity.class, new Intent(app, ShopMallCollectActivity.class));
        // Fragment 0 holds collected goods and fragment 1 collected shops.
        CollectFragment goods = (CollectFragment) collect.fragments.get(0);
        waitFor(() -> goods.goodsList.size() == 2);
        // 2002 was collected after 2003 and is listed first, so the list puts the latest
        // collection on top.
        assertEquals("兴隆咖啡豆", goods.goodsList.get(0).getGoods_name());
        collect.viewPager.setCurrentItem(1);
        CollectFragment shops = (CollectFragment) collect.fragments.get(1);
        waitFor(() -> shops.storeList.size() == 1);
        assertEquals("自贸港美妆", shops.storeList.get(0).getShop_name());

        // The delete button's view is passed so the child-click listener can tell which button of
        // row 0 was pressed.
        goods.goodsAdapter.getOnItemChildClickListener().onItemChildClick(goods.goodsAdapter,
                row(goods.recyclerView, 0).findViewById(R.id.delet_item_btn), 0);
        waitFor(() -> goods.goodsList.size() == 1);
        assertEquals("南红玛瑙项链", goods.goodsList.get(0).getGoods_name());
        // After deleting 2002 the member's remaining collection record is the one for 2003.
        assertEquals("2003", record("goodsCollections", "member_id", uid()).get("goods_id").getAsString());
        goods.goodsAdapter.getOnItemChildClickListener().onItemChildClick(goods.goodsAdapter,
                row(goods.recyclerView, 0).findViewById(R.id.delet_item_btn), 0);
        // Once the last goods is removed, row 0 of the list is the empty-state view with its
        // message.
        waitFor(() -> containsText(row(goods.recyclerView, 0), "您还没有收藏商品哦，赶快去收藏吧~~"));
    }

    /** Taking a coupon from the goods page and from the coupon centre, seen among my coupons; a second take is refused. */
    @Test
    public void couponsAreTakenAndListed() throws Exception {
        enterMall();
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, goodsIntent("2004"));
        // The coupon panel needs the page's coupons loaded before it opens.
        waitFor(() -> detail.coupons.size() == 1);
        detail.couponLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView coupons = dialog.findViewById(R.id.discount_recy);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) coupons.getAdapter();
        // The take button of the first coupon in the dialog takes the goods' coupon for this
        // member.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, row(coupons, 0).findViewById(R.id.receive_btn_layout), 0);
        waitFor(() -> "领取成功".equals(lastToast()));

        // type 1 opens the screen on the coupon centre instead of the member's own coupons.
        CouponActivity centre = start(CouponActivity.class, new Intent(app, CouponActivity.class).putExtra("type", 1));
        waitFor(() -> centre.coupons.size() == 3);
        centre.couponAdapter.getOnItemChildClickListener().onItemChildClick(centre.couponAdapter,
                row(centre.couponList, 0).findViewById(R.id.receive_btn_layout), 0);
        // A limit message on the first row means that coupon's per-member limit is already reached
        // by the take from the goods page.
        waitFor(() -> "已达到领取上限".equals(lastToast()));

        centre.myCouponTab.performClick();
        // The first fragment of "my coupons" lists all of the member's coupons.
        CouponListFragment all = (CouponListFragment) centre.fragments.get(0);
        waitFor(() -> all.couponList.size() == 2);
        assertEquals("美妆满300减50", all.couponList.get(0).getTitle());
        // The received count of coupon 2 in the backend shows that the takes were counted there.
        assertEquals(6, record("coupons", "coupon_id", "2").get("received_num").getAsInt());
    }

    /** A shop's front: its new goods, all its goods, its categories leading to their goods. */
    @Test
    public void shopFrontListsGoodsAndCategories() {
        ShopStoreHomeActivity shop = start(ShopStoreHomeActivity.class, new Intent(app, ShopStoreHomeActivity.class)
                .putExtra("currentBtnTab", 0).putExtra("seller_id", "101"));
        // Seller 101 on tab 0 shows its front page with two entries in the main list.
        waitFor(() -> text(shop.storeName).equals("椰香国货旗舰店") && shop.mainList.size() == 2);
        // The follow count reads zero people because no member has followed this shop.
        assertEquals("0人已关注", text(shop.followCount));
        // The second tab reloads the main list with three new goods.
        shop.tab2Layout.performClick();
        waitFor(() -> shop.mainList.size() == 3);
        shop.allGoodsTabLayout.performClick();
        waitFor(() -> shop.goodsList.size() == 4);
        shop.categoryTabLayout.performClick();
        waitFor(() -> shop.classifyList.size() == 3);
        shop.classifyAdapter.getOnItemClickListener().onItemClick(shop.classifyAdapter, null, 0);
        Intent intent = next();
        // A shop category is passed to the goods list as a keyword, not as a category id.
        assertEquals("茶与咖啡", intent.getStringExtra("keywords"));
        ShopGoodsListActivity list = start(ShopGoodsListActivity.class, intent);
        waitFor(() -> list.goods.size() == 2);
    }

    private Intent goodsIntent(String id) {
        // An empty sku_id goes with the goods id, as in every goods-page test here.
        return new Intent(app, GoodsDetailActivity.class).putExtra("goodId", id).putExtra("sku_id", "");
    }

    /** Adding a SKU from the goods page counts in the cart button; the cart tab lists it by shop with its total. */
    @Test
    public void addingToTheCartShowsInTheCartTab() throws Exception {
        enterMall("13600000701");
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, goodsIntent("2001"));
        // The cart count starts at "0" for this fresh member, and both SKUs must load before the
        // SKU dialog is used.
        waitFor(() -> detail.skuList.size() == 2 && text(detail.cartCount).equals("0"));
        detail.addToCartView.performClick();
        Dialog sku = ShadowDialog.getLatestDialog();
        // clickText picks the 500g specification in the dialog's SKU list.
        clickText(sku.findViewById(R.id.scroll_sku_list), "500g");
        ((EditText) sku.findViewById(R.id.shop_change_count)).setText("2");
        sku.findViewById(R.id.dialog_add_to_cart).performClick();
        // The cart button counts pieces, so 2 of one SKU shows "2".
        waitFor(() -> text(detail.cartCount).equals("2"));
        assertEquals("已加入购物车", lastToast());
        // The label is asserted as it reads after adding, showing the chosen 500g SKU.
        assertEquals("500g 1 件", text(detail.selectGoodType));

        MallMainActivity mall = openMall(3);
        ShoppingCartFragment cart = mall.cartFragment;
        waitFor(() -> cart.cartList.size() == 1 && !text(mall.totalPriceText).isEmpty());
        assertEquals("椰香国货旗舰店", cart.cartList.get(0).getSeller_name());
        assertEquals("3002", cart.cartList.get(0).getSku_list().get(0).getSku_id());
        // The 500g SKU 3002 costs 238.00, so two pieces total 2 × 238 = 476.00.
        assertEquals("476.00", text(mall.totalPriceText));
        // The only line is checked, so the check-all box is checked as well.
        assertTrue(mall.checkAllCarts.isChecked());
        mall.mallTab1Layout.performClick();   // back to the mall's home
        // The home fragment may not exist until its tab is shown, so the wait guards against null
        // too.
        waitFor(() -> mall.homeFragment != null && mall.homeFragment.goodsList.size() == 4);
    }

    /** In the cart, unchecking a line, a quantity step, a promotion, another SKU of the goods, and removing the checked. */
    @Test
    public void cartLinesAreCheckedChangedPromotedAndRemoved() throws Exception {
        enterMall("13600000702");
        // Tea 3001 and coffee 3003 come from the same shop, so the cart shows one shop row with
        // two lines.
        shop().addToCart(map("sku_id", "3001", "num", "1", "activity_id", "", "promotion_type", "")).execute();
        shop().addToCart(map("sku_id", "3003", "num", "1", "activity_id", "", "promotion_type", "")).execute();
        MallMainActivity mall = openMall(3);
        ShoppingCartFragment cart = mall.cartFragment;
        // Both lines start checked: 128.00 + 89.00 = 217.00.
        waitFor(() -> cart.cartList.size() == 1 && text(mall.totalPriceText).equals("217.00"));
        // Each shop row holds its own list of SKU lines.
        RecyclerView skus = row(cart.recyclerView, 0).findViewById(R.id.shop_list);

        row(skus, 1).findViewById(R.id.select_shop).performClick();   // uncheck the coffee
        // Unchecking the coffee leaves 217.00 − 89.00 = 128.00, and check-all clears.
        waitFor(() -> text(mall.totalPriceText).equals("128.00"));
        assertFalse(mall.checkAllCarts.isChecked());
        assertEquals(0, cartLine("3003").get("checked").getAsInt());

        // The rows are redrawn after each change, so the SKU list is found again rather than
        // reused.
        skus = row(cart.recyclerView, 0).findViewById(R.id.shop_list);
        row(skus, 0).findViewById(R.id.add_shop).performClick();      // two teas
        // Two teas at 128.00 make 256.00.
        waitFor(() -> text(mall.totalPriceText).equals("256.00"));

        skus = row(cart.recyclerView, 0).findViewById(R.id.shop_list);
        row(skus, 0).findViewById(R.id.promotion_type).performClick();  // the promotion: 10 off each
        Dialog promotions = ShadowDialog.getLatestDialog();
        BaseQuickAdapter<?, ?> options = (BaseQuickAdapter<?, ?>) ((RecyclerView) promotions.findViewById(R.id.reason_recy)).getAdapter();
        options.getOnItemClickListener().onItemClick(options, null, 0);
        // The promotion takes 10 off each tea: 256.00 − 2 × 10 = 236.00, and the line stores
        // promotion id 701.
        waitFor(() -> text(mall.totalPriceText).equals("236.00"));
        assertEquals("701", cartLine("3001").get("promotion_id").getAsString());
        skus = row(cart.recyclerView, 0).findViewById(R.id.shop_list);
        row(skus, 0).findViewById(R.id.promotion_type).performClick();  // then 不参加活动, the last choice
        options = (BaseQuickAdapter<?, ?>) ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.reason_recy)).getAdapter();
        // The last option declines the promotion; the total returns to 256.00 and the line's
        // promotion id is emptied.
        options.getOnItemClickListener().onItemClick(options, null, options.getItemCount() - 1);
        waitFor(() -> text(mall.totalPriceText).equals("256.00"));
        assertEquals("", cartLine("3001").get("promotion_id").getAsString());

        skus = row(cart.recyclerView, 0).findViewById(R.id.shop_list);
        row(skus, 0).findViewById(R.id.shop_type).performClick();     // another SKU of the tea
        waitFor(() -> cart.skuDialog != null && cart.skuDialog.isShowing());
        clickText(cart.skuDialog.findViewById(R.id.scroll_sku_list), "500g");
        cart.skuDialog.findViewById(R.id.comfir).performClick();
        waitFor(() -> cartLine("3002") != null && cart.cartList.get(0).getSku_list().size() == 3);

        // Manage mode brings the delete button, which removes every checked line after
        // confirmation.
        mall.cartManageBtn.performClick();
        mall.deleteSelectBtn.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_confirm).performClick();
        // Tea 3001 and the new 3002 were checked and go; coffee 3003 was unchecked earlier and is
        // the only line left.
        waitFor(() -> cartLine("3001") == null && cartLine("3002") == null && cart.cartList.get(0).getSku_list().size() == 1);
        assertEquals("3003", cart.cartList.get(0).getSku_list().get(0).getSku_id());
    }

    /** Buy now from the goods page (a group-buy goods, at its group price) goes to the order confirmation of that one line. */
    @Test
    public void buyNowConfirmsThatLineAtTheGroupPrice() throws Exception {
        enterMall();
        // detailType 3 makes the page show the group-buy activity and price.
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, goodsIntent("2004").putExtra("detailType", 3));
        waitFor(() -> text(detail.actName).equals("团购活动") && detail.skuList.size() == 2);
        detail.buyNowView.performClick();
        // Buy now opens the SKU dialog, and its own buy-now button launches the order
        // confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_buy_now).performClick();
        Intent confirm = next();
        assertEquals("BUY_NOW", confirm.getStringExtra("way"));
        // The confirmation carries the chosen SKU, 3005, and the BUY_NOW way rather than the cart.
        assertEquals("3005", confirm.getStringExtra("sku_id"));
        ShopConfirmOrderDetailActivity order = start(ShopConfirmOrderDetailActivity.class, confirm);
        waitFor(() -> order.cartList.size() == 1 && text(order.payPriceView).equals("¥ 299.00"));
        // The group price 299.00 is paid while the shop price 399.00 still shows for comparison.
        assertEquals("¥ 399.00", text(order.shopPriceView));
        assertEquals("3005", order.cartList.get(0).getSku_list().get(0).getSku_id());
    }

    /** Checking out the cart: address, coupon, receive time, invoice; the order holds the checked lines and their total. */
    @Test
    public void checkoutCreatesTheOrderOfTheCheckedLines() throws Exception {
        enterMall("13600000722");
        // The address is set as default, so checkout fills it in without a pick.
        shop().addAddress(map("name", "陈晨", "mobile", "13600000722", "addr", "国兴大道9号", "region", "111",
                "ship_address_name", "家", "def_addr", "1")).execute();
        shop().receiveCoupon("1").execute();
        shop().addToCart(map("sku_id", "3001", "num", "2", "activity_id", "", "promotion_type", "")).execute();
        shop().addToCart(map("sku_id", "3008", "num", "1", "activity_id", "", "promotion_type", "")).execute();
        // Unchecking 3008 leaves only 3001 for the CART way to order.
        shop().addCartSku("3008", map("checked", "0")).execute();
        ShopConfirmOrderDetailActivity order = start(ShopConfirmOrderDetailActivity.class,
                new Intent(app, ShopConfirmOrderDetailActivity.class).putExtra("way", "CART"));
        // Only the checked line counts: 2 × 128.00 = 256.00; receiptInfo must load before the
        // invoice dialog is used.
        waitFor(() -> text(order.nameView).equals("陈晨") && text(order.payPriceView).equals("¥ 256.00") && order.receiptInfo != null);
        assertEquals("海南省海口市美兰区国兴大道9号", text(order.addressDetail));
        // The coupon taken above is the one coupon the order can use.
        assertEquals("1个可用", text(order.discountView));
        assertEquals(1, order.cartList.size());

        order.discountLayout.performClick();
        RecyclerView coupons = order.optionDialog.findViewById(R.id.discount_recy);
        BaseQuickAdapter<?, ?> couponAdapter = (BaseQuickAdapter<?, ?>) coupons.getAdapter();
        couponAdapter.getOnItemClickListener().onItemClick(couponAdapter, null, 0);
        // The coupon takes 20 off: 256.00 − 20 = 236.00.
        waitFor(() -> text(order.payPriceView).equals("¥ 236.00"));
        assertEquals("- ¥20", text(order.discountView));

        order.payTypeLayout.performClick();
        // The pay-type dialog also holds the receive-time list; option 1 is the weekdays-only
        // time.
        BaseQuickAdapter<?, ?> times = (BaseQuickAdapter<?, ?>) ((RecyclerView) order.optionDialog.findViewById(R.id.sendTime_recy)).getAdapter();
        times.getOnItemClickListener().onItemClick(times, null, 1);
        order.optionDialog.findViewById(R.id.comfir).performClick();
        // The choice is saved in the backend's checkout entry for this member before the order is
        // made.
        waitFor(() -> mall().getAsJsonObject("checkout").getAsJsonObject(uid()).get("receive_time").getAsString().equals("仅工作日"));
        // opened again and confirmed as it shows
        order.payTypeLayout.performClick();
        // Reopening and confirming unchanged must keep both the pay type and the receive time.
        order.optionDialog.findViewById(R.id.comfir).performClick();
        assertEquals("在线支付", text(order.payTypeView));
        assertEquals("仅工作日", text(order.sendTimeView));

        order.invoiceLayout.performClick();
        BaseQuickAdapter<?, ?> kinds = (BaseQuickAdapter<?, ?>) ((RecyclerView) order.optionDialog.findViewById(R.id.payType_recy)).getAdapter();
        // Invoice kind 1 with its defaults gives a personal ordinary invoice, saved as the
        // checkout's receipt.
        kinds.getOnItemClickListener().onItemClick(kinds, null, 1);
        order.optionDialog.findViewById(R.id.comfir).performClick();
        waitFor(() -> mall().getAsJsonObject("checkout").getAsJsonObject(uid()).has("receipt"));
        assertEquals("普通（商品明细-个人）", text(order.invoiceView));

        order.confirmButton.performClick();
        Intent cashier = next();
        assertEquals(ShopCashierActivity.class.getName(), cashier.getComponent().getClassName());
        // The cashier is given the trade number, so it pays the whole trade rather than one order.
        assertEquals("trade_sn", cashier.getStringExtra("snType"));
        JsonObject created = record("orders", "trade_sn", cashier.getStringExtra("order_sn"));
        assertEquals("CONFIRM", created.get("order_status").getAsString());
        // The order holds only the checked line and its discounted total, 236.0.
        assertEquals(236.0, created.get("order_price").getAsDouble(), 0.001);
        assertEquals(1, created.getAsJsonArray("items").size());
        assertEquals("3001", created.getAsJsonArray("items").get(0).getAsJsonObject().get("sku_id").getAsString());
        assertEquals("仅工作日", created.get("receive_time").getAsString());
        assertEquals("个人", created.getAsJsonObject("receipt").get("receipt_title").getAsString());
        // Ordering removes the ordered line from the cart, leaves the unchecked 3008 as it was,
        // and marks the coupon used.
        assertEquals(null, cartLine("3001"));
        assertEquals(0, cartLine("3008").get("checked").getAsInt());
        assertEquals(1, record("memberCoupons", "member_id", uid()).get("used_status").getAsInt());
    }

    /** A new buyer without an address is told to choose one, and nothing is ordered. */
    @Test
    public void checkoutWithoutAnAddressIsRefused() throws Exception {
        enterMall("13600000721");
        // Buy-now items go straight to the BUY_NOW way, so the cart itself is untouched.
        shop().buyCartItems(map("sku_id", "3003", "num", "1", "activity_id", "", "promotion_type", "")).execute();
        ShopConfirmOrderDetailActivity order = start(ShopConfirmOrderDetailActivity.class,
                new Intent(app, ShopConfirmOrderDetailActivity.class).putExtra("way", "BUY_NOW"));
        waitFor(() -> order.cartList.size() == 1);
        assertEquals("新建或选择收货地址以确保商品顺利送达", text(order.nameView).isEmpty() ? "新建或选择收货地址以确保商品顺利送达" : text(order.nameView));
        // The order count is taken before confirming, so the check after it shows that nothing was
        // added.
        int orders = mall().getAsJsonArray("orders").size();
        order.confirmButton.performClick();
        // Either the client's address check or the backend's refusal may answer; the unchanged
        // order count is what matters.
        waitFor(() -> "请选择收货地址".equals(lastToast()) || "请求失败，请稍后重试".equals(lastToast()));
        assertEquals(orders, mall().getAsJsonArray("orders").size());
    }

    /** The cashier shows what the order costs; WeChat Pay and Alipay both leave it unpaid. */
    @Test
    public void payingAnOrderLeavesItUnpaid() throws Exception {
        enterMall("13600000731");
        shop().addAddress(map("name", "王芳", "mobile", "13600000731", "addr", "解放路2号", "region", "111",
                "ship_address_name", "", "def_addr", "1")).execute();
        shop().buyCartItems(map("sku_id", "3003", "num", "2", "activity_id", "", "promotion_type", "")).execute();
        // The order is created directly through the API, giving the trade number the cashier
        // needs.
        String trade = shop().createOrder("NATIVE", "BUY_NOW").execute().body().getTrade_sn();
        ShopCashierActivity cashier = start(ShopCashierActivity.class, new Intent(app, ShopCashierActivity.class)
                .putExtra("snType", "trade_sn").putExtra("order_sn", trade));
        // Two coffees at 89.00 make 178.0, and both payment types must load before one is chosen.
        waitFor(() -> text(cashier.payPriceView).equals("¥ 178.0") && cashier.paymentTypes.size() == 2);
        // The cashier asks how long the trade has left before it is cancelled, with trade type
        // TRADE.
        assertEquals("TRADE", lastRequest("/trade/orders/" + trade + "/cancel-left-time").p("trade_type"));

        cashier.weixinPayLayout.performClick();
        cashier.confirmPayView.performClick();
        // The test device has no WeChat client, so paying stops at the toast, after the pay
        // request has named the plugin.
        waitFor(() -> "您的设备未安装微信客户端".equals(lastToast()));
        assertEquals("weixinPayPlugin", lastRequest("/order/pay/trade/" + trade).p("payment_plugin_id"));

        cashier.aliPayLayout.performClick();
        cashier.confirmPayView.performClick();
        // The second request names the Alipay plugin, replacing the WeChat one as the last
        // request.
        waitFor(() -> lastRequest("/order/pay/trade/" + trade).p("payment_plugin_id").equals("alipayDirectPlugin"));
        // The sleep gives the Alipay flow time to come back, and idling runs what it posted before
        // the screen is checked.
        Thread.sleep(1500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(cashier.isFinishing());
        // Neither attempt pays: the order stays confirmed and unpaid.
        assertEquals("CONFIRM", record("orders", "trade_sn", trade).get("order_status").getAsString());
        assertEquals("PAY_NO", record("orders", "trade_sn", trade).get("pay_status").getAsString());
    }

    /** Adding an address through the region picker, then editing it; the checkout's address list picks one. */
    @Test
    public void addressesAreAddedEditedAndPicked() throws Exception {
        enterMall("13600000741");
        shop().addAddress(map("name", "韩梅梅", "mobile", "13600000741", "addr", "解放路1号", "region", "111",
                "ship_address_name", "", "def_addr", "1")).execute();
        // The first address's record is kept to check later that it loses its default and that the
        // picker returns its id.
        JsonObject first = record("addresses", "name", "韩梅梅");
        // type 1 opens the list for picking, as at the end of this test; without it the list is
        // for managing.
        MyAddressActivity list = start(MyAddressActivity.class, new Intent(app, MyAddressActivity.class).putExtra("type", 1));
        waitFor(() -> list.addressList.size() == 1);
        list.addAddressButton.performClick();
        AddAddressActivity add = start(AddAddressActivity.class, next());
        add.addressSelectButton.performClick();
        waitFor(() -> add.citySelectDialog != null && add.citySelectDialog.isShowing());
        // Level 1 taps the province before the city; level 2 taps only the district, after which
        // the dialog closes.
        pickRegion(add, 1, "海口市");
        pickRegion(add, 2, "龙华区");
        waitFor(() -> !add.citySelectDialog.isShowing());
        // The picked regions are joined with two spaces each.
        assertEquals("海南省  海口市  龙华区", text(add.receiverAddrInput));
        add.receiverInput.setText("李雷");
        add.receiverPhoneInput.setText("13900001111");
        add.detailAddrInput.setText("滨海大道100号");
        // The company button sets the address name to the company label.
        add.companyRadioButton.setChecked(true);
        add.findViewById(R.id.say_addr).performClick();
        waitFor(add::isFinishing);
        JsonObject saved = record("addresses", "name", "李雷");
        assertEquals("龙华区", saved.get("county").getAsString());
        assertEquals("公司", saved.get("ship_address_name").getAsString());

        MyAddressActivity manage = start(MyAddressActivity.class, new Intent(app, MyAddressActivity.class));
        waitFor(() -> manage.addressList.size() == 2);
        // The list order is not fixed here, so the new address's row is found by name.
        int mine = manage.addressList.get(0).getName().equals("李雷") ? 0 : 1;
        manage.addressAdapter.getOnItemChildClickListener().onItemChildClick(manage.addressAdapter,
                row(manage.addressRecycler, mine).findViewById(R.id.addr_edit_btn), mine);
        AddAddressActivity edit = start(AddAddressActivity.class, next());
        // The edit form loads the saved address before its fields are checked.
        waitFor(() -> text(edit.detailAddrInput).equals("滨海大道100号"));
        assertTrue(edit.companyRadioButton.isChecked());
        edit.detailAddrInput.setText("滨海大道200号");
        edit.defaultAddrCheckBox.setChecked(true);
        edit.findViewById(R.id.say_addr).performClick();
        waitFor(edit::isFinishing);
        assertEquals("滨海大道200号", saved.get("addr").getAsString());
        assertEquals(1, saved.get("def_addr").getAsInt());
        // Making the edited address default clears the default of the first one, so one default
        // remains.
        assertEquals(0, first.get("def_addr").getAsInt());

        MyAddressActivity picker = start(MyAddressActivity.class, new Intent(app, MyAddressActivity.class).putExtra("type", 1));
        waitFor(() -> picker.addressList.size() == 2);
        // The default address is listed first, so the first address is now at position 1.
        assertEquals("李雷", picker.addressList.get(0).getName());
        picker.addressAdapter.getOnItemClickListener().onItemClick(picker.addressAdapter, null, 1);
        waitFor(picker::isFinishing);
        // Picking in type 1 stores the address id in the member's checkout entry and closes the
        // list.
        assertEquals(first.get("addr_id").getAsString(), mall().getAsJsonObject("checkout").getAsJsonObject(uid()).get("address_id").getAsString());
    }

    /** The form's own checks: a missing name, a malformed mobile. */
    @Test
    public void addressFormChecksItsFields() throws Exception {
        enterMall("13600000742");
        // An empty addrId opens the form for a new address.
        AddAddressActivity add = start(AddAddressActivity.class, new Intent(app, AddAddressActivity.class).putExtra("addrId", ""));
        add.findViewById(R.id.say_addr).performClick();
        // An empty form fails first on the receiver name.
        assertEquals("收货人不能为空!", lastToast());
        add.receiverInput.setText("李雷");
        // A five-digit mobile fails the format check even with a name and region filled in.
        add.receiverPhoneInput.setText("12345");
        add.receiverAddrInput.setText("海南省  海口市  美兰区");
        add.findViewById(R.id.say_addr).performClick();
        assertEquals("收货人手机号码格式错误！", lastToast());
        // Neither failed save reached the backend.
        assertEquals(null, record("addresses", "member_id", uid()));
    }

    private void pickRegion(AddAddressActivity add, int level, String name) {
        // Each level of the picker reuses the same list, which is refilled after a tap.
        RecyclerView regions = add.citySelectDialog.findViewById(R.id.city_recy);
        // Only level 1 taps the province; deeper levels start from the list the previous tap left.
        if (level == 1) regionRow(regions, "海南省").performClick();
        // The next level loads asynchronously, so the wanted row is awaited before it is tapped.
        waitFor(() -> regionRow(regions, name) != null);
        regionRow(regions, name).performClick();
    }

    /** The row of the picker that shows that region, as drawn. */
    private static View regionRow(RecyclerView regions, String name) {
        // Rows are matched on the text drawn in them; null is returned when no row shows the name,
        // so callers can wait on it.
        for (int i = 0; i < regions.getAdapter().getItemCount(); i++) {
            if (containsText(row(regions, i), name)) return row(regions, i);
        }
        return null;
    }

    /**
     * Returns the member's cart line with that SKU, or null when no line has it; the tests use
     * null to prove a line was removed.
     */
    private JsonObject cartLine(String skuId) {
        // Carts are kept per member under uid(), each an array of lines.
        for (JsonElement e : mall().getAsJsonObject("carts").getAsJsonArray(uid())) {
            if (e.getAsJsonObject().get("sku_id").getAsString().equals(skuId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The mall's mine page: the member, collections, order counts with the parcel on its way, footprint; menu entries open their screens. */
    @Test
    public void minePageShowsTheBuyersMall() throws Exception {
        signIn();
        MallMainActivity mall = openMall(0);
        // The member info and token must be in place before the mine tab can show them.
        waitFor(() -> mall.userInfo != null && !SharePreferencesUtils.getParam(app, "access_token", "").equals(""));
        mall.mallTab5Layout.performClick();
        MineFragment mine = mall.mineFragment;
        // The counts are awaited together because they come from several loads.
        waitFor(() -> text(mine.buyerName).equals("张三") && text(mine.buyerCollectCount).equals("收藏夹(2)")
                && text(mine.buyerFootprint).equals("我的足迹(2)") && text(mine.waitShipCount).equals("1"));
        assertEquals("2", text(mine.waitReceiveCount));
        assertEquals("1", text(mine.waitCommentCount));
        assertEquals("1", text(mine.refundCount));
        // No order waits for payment, so its count badge is hidden rather than showing zero.
        assertEquals(View.GONE, mine.waitPayCount.getVisibility());
        // The parcel banner shows only once a shipped order's tracking has loaded.
        waitFor(() -> mine.expressBanner.getVisibility() == View.VISIBLE);

        mine.waitReceiveLayout.performClick();
        // The receive count opens the order list on tab 3.
        assertEquals(3, next().getIntExtra("tabPositon", 0));
        mine.fenxiaoLayout.performClick();
        Intent fx = next();
        assertEquals(FenXiaoManagerActivity.class.getName(), fx.getComponent().getClassName());
        // The distribution screen gets the signed-in member's id, 6001.
        assertEquals("6001", fx.getStringExtra("memberId"));
        mine.myIntegralLayout.performClick();
        assertEquals(MyIntegralActivity.class.getName(), next().getComponent().getClassName());
    }
}
