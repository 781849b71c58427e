/*
 * Shows the game's two yes/no prompts, rate and quit, through one private helper that takes the
 * activity and the language flag from AndroidHelper's static fields, so AndroidHelper.setContext
 * must have run before either prompt is shown. Each prompt passes only the action for its positive
 * button.
 */
package com.obnenor.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MMUtil {

    public static boolean isChineseLanguage(Context context){
        // Only the first of the user's preferred locales counts, and only its language code, so
        // zh-CN and zh-TW both give true. Configuration.getLocales exists from API level 24.
        return "zh".equals(context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    //提示评分
    public static void showRateRemind(){
        // Yes hands over to AndroidHelper.evaluate; the test for message code 2 expects that to
        // start a market view of the app's own package.
        ask("给游戏评个分吧？", "Rate the game?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AndroidHelper.evaluate();
            }
        });
    }

    //返回键，确认退出
    public static void keyback(){
        ask("退出游戏吗？", "Quit the game?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishing the stored activity is what quits; the back-key test checks that it
                // stays open after the other button.
                AndroidHelper._context.finish();
            }
        });
    }

    // "No" only closes the dialog
    private static void ask(String messageCN, String messageEN, DialogInterface.OnClickListener yes){
        // The message, title and labels follow this static flag rather than isChineseLanguage, and
        // the flag is read anew for each dialog.
        boolean cn = AndroidHelper._isChinese;
        // A dialog needs an activity context, and the test shows _context is the running
        // AppActivity.
        new AlertDialog.Builder(AndroidHelper._context)
                .setTitle(AndroidHelper.getAppName())
                .setMessage(cn ? messageCN : messageEN)
                .setPositiveButton(cn ? "是" : "Yes", yes)
                .setNegativeButton(cn ? "否" : "No", null)
                .show();
    }
}
