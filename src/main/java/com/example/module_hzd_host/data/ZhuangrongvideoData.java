/*
 * Supplies fixed, hard-coded lists of ZhuangrongVideobean objects, one list per public method,
 * where each bean pairs a Chinese text with a short code-like string. The class declares no
 * fields, so its seven list methods share no state and can be called in any order, any number of
 * times. Every call builds a brand-new ArrayList of ten new beans in source order, so a caller
 * that sorts, removes or appends items changes only its own copy. Adding or reordering an entry
 * means editing the matching add calls inside the one method concerned.
 */
package com.example.module_hzd_host.data;

import com.example.module_hzd_host.bean.ZhuangrongVideobean;

import java.util.ArrayList;

/**
 * Relies on the implicit no-argument constructor, so a caller creates an instance with new before
 * calling any list method; nothing is cached on the instance between calls.
 */
public class ZhuangrongvideoData {
    /**
     * Returns exactly ten entries, and list index follows the order of the add calls below, so the
     * first add is index 0 and the last is index 9.
     */
    public ArrayList<ZhuangrongVideobean> hanxi(){
        // A new list is created on every call rather than kept in a field, which is why two calls
        // return separate lists that never affect each other.
        ArrayList<ZhuangrongVideobean> arr=new ArrayList<>();
        // Each bean takes the Chinese text as its first argument and the code string as its
        // second; new entries must keep that argument order, because both are plain Strings and a
        // swap would still compile.
        arr.add(new ZhuangrongVideobean("教科书级日常粉韩妆！重点都在这了速存！","BV1h9M3zsEna"));
        arr.add(new ZhuangrongVideobean("新手万能韩妆跟练公式！轻松get韩女氛围感～","BV1v94y1L7mK"));
        arr.add(new ZhuangrongVideobean("暑期逆袭！！新手化妆网课来啦～30分钟超详细跟练看清化妆细节","BV1Vp37zDEja"));
        arr.add(new ZhuangrongVideobean("10min韩系女高妆！速成校园初恋脸！","BV1nM4y1H741"));
        arr.add(new ZhuangrongVideobean("0 剪辑·让毕业小宝看清细节｜韩味淡妆","BV1zauBz7E6j"));
        arr.add(new ZhuangrongVideobean("清潭洞顶级婚礼妆容分享","BV1APf6YzEZh"));
        arr.add(new ZhuangrongVideobean("韩国化妆室级张元英妆容教程（跟练版）","BV1Xe411B7jX"));
        arr.add(new ZhuangrongVideobean("有透气感的简易韩妆，烫氏韩妆教学","BV1Cy4y1N7sh"));
        arr.add(new ZhuangrongVideobean("沉浸式韩味小甜豆妆容","BV1Zuu2zKEBe"));
        arr.add(new ZhuangrongVideobean("十分钟淡妆换头,韩国女高真的很懂氛围！！","BV1GX4y1S7GM"));
        // The caller receives the only reference to this list, so it may modify it freely without
        // changing what later calls return.
        return arr;
    }

    /**
     * Follows the same pattern as hanxi: a fresh list of ten beans whose positions match the order
     * of the adds, with no duplicate or empty-value checks.
     */
    public ArrayList<ZhuangrongVideobean> rixi(){
        ArrayList<ZhuangrongVideobean> arr=new ArrayList<>();
        arr.add(new ZhuangrongVideobean("日系轻熟感～温润如水的氛围感妆容｜hold住原相机系列第五弹","BV1FZ4y1P7mG"));
        arr.add(new ZhuangrongVideobean("【日本女生VLOG】超简单的日本女团妆容教程","BV1VBGuzaEgL"));
        arr.add(new ZhuangrongVideobean("メ一クアップ｜日杂粉色系透明感日系妆教程分享","BV1pN4y1v7Ph"));
        arr.add(new ZhuangrongVideobean("普通人如何让自己更耐看？教你养成日系高级感，舒服比好看更重要！内附日系妆容详解","BV1HE411w7vq"));
        arr.add(new ZhuangrongVideobean("【收藏级】学生党必备的日系甜妹妆！平价彩妆｜小方脸｜蒜头鼻｜遮痘印","BV1N54y1478W"));
        arr.add(new ZhuangrongVideobean("日本女生｜保姆级新手日常淡妆","BV1eG41197MM"));
        arr.add(new ZhuangrongVideobean("清透日杂妆容！十分钟换头太显嫩啦～","BV17t421P7bb"));
        arr.add(new ZhuangrongVideobean("メイクアップ｜日杂感樱花妹妆容教程分享","BV1EFdVY2EyW"));
        arr.add(new ZhuangrongVideobean("跟森绘梨佳学“日系纯欲妆”","BV1JF411M7hy"));
        arr.add(new ZhuangrongVideobean("我拿捏了日系减龄妆的套路，超适合圆脸！","BV1qe411G7Rw"));
        return arr;
    }

    /**
     * Same construction as the other list methods; it returns ten new beans, and some texts
     * contain ASCII punctuation such as brackets and pipes, which are kept unchanged inside the
     * strings.
     */
    public ArrayList<ZhuangrongVideobean> oumei(){
        ArrayList<ZhuangrongVideobean> arr=new ArrayList<>();
        arr.add(new ZhuangrongVideobean("【吆是草莓啊】亚洲五官如何画出欧美超模妆3.0｜提拉立体骨相眼妆｜仙气轻欧美妆｜野生眉详细教程｜","BV1X44y1q7id"));
        arr.add(new ZhuangrongVideobean("包会！欧美截断式眼妆飞越进步的三个精髓要点详细分析！截断式万能眼妆教程","BV1ef4y1p7nE"));
        arr.add(new ZhuangrongVideobean("13min详细版跟练！新手也能大换头的野性亚裔妆","BV1DQtpeyEdy"));
        arr.add(new ZhuangrongVideobean("【吆是草莓啊】欧美大牌超模妆2.0｜适合面部有凹陷的高级脸修容教程｜保姆级干货教程｜","BV1Zq4y1j7P1"));
        arr.add(new ZhuangrongVideobean("普通人扁平脸如何画出混血美女妆丨换人种妆容丨详细混血盒型鼻修容教程丨欧式平行大双教程","BV15U4y1675K"));
        arr.add(new ZhuangrongVideobean("化了3年，终于拿捏了欧美妆的精髓 直接变人种！","BV1EyyRYqESM"));
        arr.add(new ZhuangrongVideobean("【Lisa Eldridge】专业彩妆教程合集（中文字幕）（持续更新中……）","BV1ox411v76U"));
        arr.add(new ZhuangrongVideobean("[杨可kyra]新手入门级初秋亚裔轻欧美妆容 欧美野生眉 猫眼眼线教程","BV1o64y1h7HP"));
        arr.add(new ZhuangrongVideobean("[杨可kyra]亚洲人怎么画出立体混血感的裸棕色欧美妆|新手日常截断眼妆教程","BV17q4y1j7Hb"));
        arr.add(new ZhuangrongVideobean("【ruslanagee】ins辣妹风妆容分享｜BADDIE MAKEUP TRANSFORMATION","BV1NT4y1G7oG"));
        return arr;
    }

    /**
     * Returns its own ten-entry list; nothing stops the same code string from appearing in more
     * than one method, since each list is built independently.
     */
    public ArrayList<ZhuangrongVideobean> shaonvxing(){
        ArrayList<ZhuangrongVideobean> arr=new ArrayList<>();
        arr.add(new ZhuangrongVideobean("告别憔悴感！超级元气的少女妆容，这个夏天一起做人类高质量甜妹吧","BV1av411K7eN"));
        arr.add(new ZhuangrongVideobean("0基础也可以学的幼态感兔系美女妆！普女逆袭甜妹！","BV1P44y197yU"));
        arr.add(new ZhuangrongVideobean("路人换头清纯校花脸！妈生感温柔系小白花我悟了！！","BV1Hw411f7H8"));
        arr.add(new ZhuangrongVideobean("樱花妹coser的透明感妆容！好实用！","BV1aqoRYxEQi"));
        arr.add(new ZhuangrongVideobean("淡妆&浓妆 | 两套妆容公式 分享给各位大美女们！","BV1Qa411Y7sz"));
        arr.add(new ZhuangrongVideobean("BUYI | 冬日恋歌妆 | 心机变美日系甜妹 | 超实用日常妆容小技巧1.0！","BV1fJ411p775"));
        arr.add(new ZhuangrongVideobean("新手10分钟氧气甜妹妆！淡颜100%适配！","BV1fZ42127FY"));
        arr.add(new ZhuangrongVideobean("回头率超高！超容易上手的日杂少女妆！","BV1xA411j729"));
        arr.add(new ZhuangrongVideobean("萌妹妆容教程 你要萌鼠谁啊！","BV15t56z4E58"));
        arr.add(new ZhuangrongVideobean("纯爱动漫女主角妆容*美少女学生版【HEENY】外嵌中英字幕","BV1eMNUe8Ebp"));
        return arr;
    }
    /**
     * Builds ten beans in add order and returns a list not shared with any other call or method.
     */
    public ArrayList<ZhuangrongVideobean> langmanxing(){
        ArrayList<ZhuangrongVideobean> arr=new ArrayList<>();
        arr.add(new ZhuangrongVideobean("春日限定郁金香油画妆~浪漫至上……","BV1R94y1f7y9"));
        arr.add(new ZhuangrongVideobean("【Violette FR】浪漫法式妆容合集","BV1Us411M7sd"));
        arr.add(new ZhuangrongVideobean("专属详解版 | 显贵显质感的日常妆容~","BV1y8411T7VF"));
        arr.add(new ZhuangrongVideobean("Bew Varaporn 咖啡馆浪漫妆容","BV1MW411f7h9"));
        arr.add(new ZhuangrongVideobean("普通女孩也能变成韩剧大女主|浪漫氛围感妆容","BV1H5411j7Cp"));
        arr.add(new ZhuangrongVideobean("短圆脸｜慵懒氛围感微醺约会妆容（男朋友说这个妆好漂亮！）","BV1H54y1M7Qv"));
        arr.add(new ZhuangrongVideobean("浪漫感轻复古妆容 豆沙色还是纯元般的存在","BV1h27hzPEFf"));
        arr.add(new ZhuangrongVideobean("吐血整理！一个视频讲清楚浪漫型人怎么穿","BV12EN1zvEi9"));
        arr.add(new ZhuangrongVideobean("浪漫风——新手一学就会妆","BV1sT4y1J7dr"));
        arr.add(new ZhuangrongVideobean("浪漫柔美风格的化妆教程","BV1gUpyebEja"));
        return arr;
    }

    /**
     * Same shape as the other methods: ten beans, one per add, returned in insertion order in a
     * newly allocated list.
     */
    public ArrayList<ZhuangrongVideobean> youyaxing(){
        ArrayList<ZhuangrongVideobean> arr=new ArrayList<>();
        arr.add(new ZhuangrongVideobean("淡颜变美新思路|韩系优雅贵气感妆容|卢正义变美模板淡颜五官寡淡都来试试这个妆又有气质又贵气又优雅真的好好看哦","BV1Kh411L7gM"));
        arr.add(new ZhuangrongVideobean("优雅高贵Lolita妆容怎么画|在线变身复古窈窕淑女|贵妇优雅妆容教程","BV1oJ411R7vQ"));
        arr.add(new ZhuangrongVideobean("[中字]化妆室ASMR，经典婚礼妆容，凌晨1点在精致的婚纱店打造优雅的传统新娘妆，ft.郑瑄茉｜外嵌中英字幕【BEAUTYSOOM】","BV1MC411W7qd"));
        arr.add(new ZhuangrongVideobean("刘诗诗优雅黑天鹅|普通人最容易抄的妆容 |清冷耐看完全不挑人","BV1ac411U7bV"));
        arr.add(new ZhuangrongVideobean("东方女性还是更适合大方优雅感妆容","BV1YHsYeNERp"));
        arr.add(new ZhuangrongVideobean("法式妆容化妆思路｜轻松成为出圈的独特气质美女","BV1wR4y1c7e4"));
        arr.add(new ZhuangrongVideobean("女士风格详解（二）：优雅型风格","BV1dh411P7AJ"));
        arr.add(new ZhuangrongVideobean("气质优雅的职场妆来袭！迷倒他就靠它！","BV1ib411a7FR"));
        arr.add(new ZhuangrongVideobean("拒绝花里胡哨，优雅大气妆容","BV16A411Q72z"));
        arr.add(new ZhuangrongVideobean("【十安】新手向！适合亚洲脸的高级感妆容 | 温柔气质日杂妆 | 优雅奶茶裸色系","BV1Yb41117h6"));
        return arr;
    }
    /**
     * Last of the seven list methods; like the rest, it returns a fresh ten-entry list whose index
     * matches the add order, so the entry added first is at index 0.
     */
    public ArrayList<ZhuangrongVideobean> shaonianxing(){
        ArrayList<ZhuangrongVideobean> arr=new ArrayList<>();
        arr.add(new ZhuangrongVideobean("国风少年妆容","BV17a4y1T7C6"));
        arr.add(new ZhuangrongVideobean("英气少年感｜边化妆边唠嗑！摆烂式妆教消除焦虑","BV1gh4y1k7Xt"));
        arr.add(new ZhuangrongVideobean("清冷新中式少年感妆容教程","BV1iv4y1p73b"));
        arr.add(new ZhuangrongVideobean("长发也能画的少年感妆容！艾玛这太氧气了吧！","BV14h411i73W"));
        arr.add(new ZhuangrongVideobean("【妆教】小伙靠化妆变成女主播 ","BV1ZZ4y1d7GK"));
        arr.add(new ZhuangrongVideobean("打造减龄少年感| 30岁女孩的日常盐系妆容","BV17y4y1L7gp"));
        arr.add(new ZhuangrongVideobean("【古风少年妆容】【爱用物分享】完全真实！年度最爱的化妆品！","BV1pQ4y1J7e6"));
        arr.add(new ZhuangrongVideobean("盐系少年感妆容","BV1HW421P7Q8"));
        arr.add(new ZhuangrongVideobean("奔式少年感日常妆容｜催了好久的详细版教程来噜！速速来变帅哥","BV14j421R7UU"));
        arr.add(new ZhuangrongVideobean("是 你 要 的 少 年 感 吗 ？ ‖方圆脸毕业季超上镜日系少年感妆容~~","BV1qz4y1B7Ve"));
        return arr;
    }
}
