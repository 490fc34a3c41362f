package com.syvitor.pay;

import android.app.Activity;

import com.syvitor.util.LogUtil;

public class IAPManager
{
    private static String TAG="IAPManager";

    private Activity mActivity;

    public static IAPManager Instance;

    /**
     * Only keeps the activity; nothing is set up until InitIAP.
     */
    public IAPManager(Activity activity)
    {
        mActivity = activity;
    }

    public void InitIAP()
    {
        LogUtil.d(TAG, "Init --- ");

    }

    /**
     * 查询商品详情
     */
    public void QuerySkuDetails(String subType)
    {
        LogUtil.d(TAG, "QuerySkuDetails --- 查询商品详情  itemType = " + subType);
    }

    /**
     * 商品购买
     * @param uuid
     * @param itemType
     * @param subType
     */
    public void Purchase(String uuid, String itemType, String subType)
    {
        LogUtil.d(TAG, "GoodsPurchase --- 商品购买 itemType = " + itemType);
    }

    /**
    * 商品消耗
    */
    public void ConsumeOrder(String purchaseToken)
    {
        // The token is only logged here, under the label "sku".
        LogUtil.d(TAG, "ConsumeOrder --- sku = "+ purchaseToken);

    }

    /**
     *查询订单信息
     */
    public void QueryPurchases(String itemType)
    {

    }

    /**
     * These checks always return true, whatever has been bought.
     */
    public boolean IsSubscribe()
    {

        return true;
    }

    public boolean IsStandardSubs()
    {

        return true;
    }

    public boolean IsPremiumSubs()
    {

        return true;
    }
}
