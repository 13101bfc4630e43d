/*
 * A mutable holder for one list or banner entry. Its public fields are read and written directly,
 * and four constructors each fill a different subset of them, so any field a constructor skips
 * stays at false, 0 or null. Static builders return new lists of fixed entries, and getColors and
 * getRandColor produce random #RRGGBB strings.
 */
package com.sytavo.hainanexpo.bean;

import com.sytavo.hainanexpo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DataBean {
    public boolean isChecked = false;
    public String imageUrl;
    /**
     * imageRes and logoRes are boxed Integers, so they are null on entries built from a URL or an
     * ID; unboxing them there throws NullPointerException.
     */
    public Integer imageRes;
    public Integer logoRes;
    public String title;
    /**
     * Stays 0 when the (Integer, Integer, String) or (String, String, boolean) constructor is
     * used.
     */
    public int viewType;
    public int status;
    public int consum_point;
    public int grade_point;
    public String ewmUrl;
    public String idNumber;
    public String name;

    public String certifyUrl;
    public String certifyId;

    /**
     * Picked over the URL overload only when the first argument's static type is Integer or int; a
     * bare null first argument matches both overloads and fails to compile.
     */
    public DataBean(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }

    public DataBean(Integer imageRes, Integer logoRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
        this.logoRes = logoRes;
    }

    public DataBean(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }

    /**
     * Told apart from the URL constructor only by the third argument's type: a boolean selects
     * this one, an int the other.
     */
    public DataBean(String idNumber, String name, boolean isChecked) {
        this.idNumber = idNumber;
        this.name = name;
        this.isChecked=isChecked;
    }

    /**
     * Each call builds a new ArrayList, so a caller may change the result without affecting later
     * calls; every entry shares one drawable and has viewType 1 or 3.
     */
    public static List<DataBean> getTestData() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(R.mipmap.banner_null, "相信自己,你努力的样子真的很美", 1));
        list.add(new DataBean(R.mipmap.banner_null, "极致简约,梦幻小屋", 3));
        list.add(new DataBean(R.mipmap.banner_null, "超级卖梦人", 3));
        list.add(new DataBean(R.mipmap.banner_null, "夏季新搭配", 1));
        list.add(new DataBean(R.mipmap.banner_null, "绝美风格搭配", 1));
        list.add(new DataBean(R.mipmap.banner_null, "微微一笑 很倾城", 3));
        return list;
    }

    public static List<DataBean> getTestData2() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(R.mipmap.banner_null, "听风.赏雨", 3));
        list.add(new DataBean(R.mipmap.banner_null, "迪丽热巴.迪力木拉提", 1));
        list.add(new DataBean(R.mipmap.banner_null, "爱美.人间有之", 3));
        list.add(new DataBean(R.mipmap.banner_null, "洋洋洋.气质篇", 1));
        list.add(new DataBean(R.mipmap.banner_null, "生活的态度", 3));
        return list;
    }


    /**
     * Uses the URL constructor, so imageRes stays null; viewType runs 0, 1, 1, 2, 3 across the
     * entries.
     */
    public static List<DataBean> getTestData3() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean("https://lmg.jj20.com/up/allimg/4k/s/02/2109242332225H9-0-lp.jpg", "听风.赏雨", 0));
        list.add(new DataBean("https://img.iplaysoft.com/wp-content/uploads/2019/free-images/free_stock_photo.jpg", "迪丽热巴.迪力木拉提", 1));
        list.add(new DataBean("https://photo.16pic.com/00/53/26/16pic_5326745_b.jpg", "爱美.人间有之", 1));
        list.add(new DataBean("https://img95.699pic.com/photo/40007/4125.jpg_wh300.jpg", "洋洋洋.气质篇", 2));
        list.add(new DataBean("https://img.syt5.com/2019/1105/20191105050742778.jpg.564.300.jpg", "生活的态度", 3));
        return list;
    }

    /**
     * Only the first entry starts checked, and all of them share one masked ID string, so that
     * field cannot tell entries apart.
     */
    public static List<DataBean> getTestData5() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean("4600*************44X", "王五", true));
        list.add(new DataBean("4600*************44X", "赵六", false));
        list.add(new DataBean("4600*************44X", "孙七", false));
        list.add(new DataBean("4600*************44X", "张三", false));
        list.add(new DataBean("4600*************44X", "孙七 ", false));
        list.add(new DataBean("4600*************44X", "周八 ", false));
        list.add(new DataBean("4600*************44X", "李四", false));
        list.add(new DataBean("4600*************44X", "詹姆斯", false));
        return list;
    }

    /**
     * The first entry keeps its address in imageUrl with viewType 2 and no imageRes, while the
     * other five use the drawable with viewType 1.
     */
    public static List<DataBean> getTestDataVideo() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean("http://vfx.mtime.cn/Video/2019/03/09/mp4/190309153658147087.mp4", "第一个放视频", 2));
        list.add(new DataBean(R.mipmap.banner_null, "听风.赏雨", 1));
        list.add(new DataBean(R.mipmap.banner_null, "迪丽热巴.迪力木拉提", 1));
        list.add(new DataBean(R.mipmap.banner_null, "爱美.人间有之", 1));
        list.add(new DataBean(R.mipmap.banner_null, "洋洋洋.气质篇", 1));
        list.add(new DataBean(R.mipmap.banner_null, "生活的态度", 1));
        return list;
    }

    /**
     * All six entries go through the URL constructor with viewType 0, so imageUrl holds a video
     * address here.
     */
    public static List<DataBean> getVideos() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean("https://media.expo.example/upload/default/20211201/ecd7690083bf421f495e482cb14d3dd5.mp4",
                "2分钟! 带您回顾2021年首届中国国际消费品博览会", 0));
        list.add(new DataBean("https://media.expo.example/upload/default/20210804/dfb24049781946ac66dc88ad3ea9b348.mp4",
                "消博会三分钟2021", 0));
        list.add(new DataBean("https://media.expo.example/upload/portal/20210607/25b46c4e11b19e187ea719f8f42a00e9.mp4",
                "消博会开幕2021", 0));
        list.add(new DataBean("https://media.expo.example/upload/default/20210531/2534b8ea934dddf08a44b4eaa3cd9989.mp4",
                "消博会一分钟2021", 0));
        list.add(new DataBean("https://media.expo.example/upload/default/20210512/4bc139d94b5909bcdcbed8a02a636138.mp4",
                "致敬！消博会上每一个可爱又平凡的你2021", 0));
        list.add(new DataBean("https://www.hainan.gov.cn/hainan/sthn/202103/9bcbd50253314b3785932e7316d62034/files/9d2ccf079d3f4f14b9e3324a193b54f8.mp4",
                "大气！最新版海南旅游推介宣传片来了", 0));
        return list;
    }


    /**
     * Calls getRandColor once per slot, so colours may repeat; a size of 0 or less gives an empty
     * list.
     */
    public static List<String> getColors(int size) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(getRandColor());
        }
        return list;
    }

    //获取随机颜色，格式为#RRGGBB
    public static String getRandColor() {
        //RGB每个分量最大是255
        String R, G, B;
        final Random random;
        random = new Random();
        // nextInt(256) gives 0 to 255, one byte per channel, and toHexString yields one or two
        // lowercase digits, which are then upper-cased.
        R = Integer.toHexString(random.nextInt(256)).toUpperCase();
        G = Integer.toHexString(random.nextInt(256)).toUpperCase();

        B = Integer.toHexString(random.nextInt(256)).toUpperCase();

        // Values below 16 give a single digit, so without padding the result would be shorter than
        // seven characters; for example R=10, G=255, B=0 gives A, FF, 0, padded to #0AFF00.
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;

        return "#" + R + G + B;
    }
}
