/*
 * Persists eight integer buff values through matching static setter and getter pairs. Each value
 * sits in its own SharedPreferences file under a single fixed key. A setter overwrites the stored
 * value and commits synchronously, and its getter reads that value back. Nothing here combines or
 * checks the values, so callers decide their range and meaning. Six buffs read as 0 when unset,
 * while the two item buffs read as 1.
 */
package com.belnedor.animalbringup;

import android.content.Context;
import android.content.SharedPreferences;

public class BuffPreferences {

    //* * * * * * * * * * * * * BUFF * * * * * * * * * * * * * *//
    public static void setMakeUpBuff(Context context, int makeUpBuff) {
        // Each buff has a file of its own, so the file name and key in a setter and its getter
        // must match exactly. If they don't, reads fall back to the default.
        SharedPreferences shprefs = context.getSharedPreferences("aMakeUpBuff", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = shprefs.edit();
        prefEditor.putInt("mMakeUpBuff", makeUpBuff);
        // commit blocks until the write is done, so a get made right after this call sees the new
        // value.
        prefEditor.commit();
    }

    public static int getMakeUpBuff(Context context) {
        SharedPreferences shprefs = context.getSharedPreferences("aMakeUpBuff", Context.MODE_PRIVATE);
        // An unset value reads as 0, the same default the fence, human, sisul, food and animal
        // buffs use.
        int makeUpBuff = shprefs.getInt("mMakeUpBuff", 0);
        return makeUpBuff;
    }


    public static void setFenceBuff(Context context, int fenceBuff) {
        // getSharedPreferences returns the same instance for a given name within a process, so
        // looking the file up again on every call does not reload it.
        SharedPreferences shprefs = context.getSharedPreferences("aFenceBuff", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = shprefs.edit();
        prefEditor.putInt("mFenceBuff", fenceBuff);
        prefEditor.commit();
    }

    public static int getFenceBuff(Context context) {
        SharedPreferences shprefs = context.getSharedPreferences("aFenceBuff", Context.MODE_PRIVATE);
        int fenceBuff = shprefs.getInt("mFenceBuff", 0);
        return fenceBuff;
    }


    public static void setHumanBuff(Context context, int humanBuff) {
        SharedPreferences shprefs = context.getSharedPreferences("aHumanBuff", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = shprefs.edit();
        prefEditor.putInt("mHumanBuff", humanBuff);
        prefEditor.commit();
    }

    public static int getHumanBuff(Context context) {
        SharedPreferences shprefs = context.getSharedPreferences("aHumanBuff", Context.MODE_PRIVATE);
        int humanBuff = shprefs.getInt("mHumanBuff", 0);
        return humanBuff;
    }

    public static void setSisulBuff(Context context, int sisulBuff) {
        SharedPreferences shprefs = context.getSharedPreferences("aSisulBuff", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = shprefs.edit();
        prefEditor.putInt("mSisulBuff", sisulBuff);
        prefEditor.commit();
    }

    public static int getSisulBuff(Context context) {
        SharedPreferences shprefs = context.getSharedPreferences("aSisulBuff", Context.MODE_PRIVATE);
        int sisulBuff = shprefs.getInt("mSisulBuff", 0);
        return sisulBuff;
    }




    public static void setFoodBuff(Context context, int foodBuff) {
        SharedPreferences shprefs = context.getSharedPreferences("aFoodBuff", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = shprefs.edit();
        prefEditor.putInt("mFoodBuff", foodBuff);
        prefEditor.commit();
    }

    public static int getFoodBuff(Context context) {
        SharedPreferences shprefs = context.getSharedPreferences("aFoodBuff", Context.MODE_PRIVATE);
        int foodBuff = shprefs.getInt("mFoodBuff",0);
        return foodBuff;
    }






    public static void setAnimalBuff(Context context, int animalBuff) {
        SharedPreferences shprefs = context.getSharedPreferences("aAnimalBuff", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = shprefs.edit();
        prefEditor.putInt("mAnimalBuff", animalBuff);
        // The file is aAnimalBuff, which is separate from the aAnimallevel and aAnimalUnit files
        // that AnimalPreferences uses.
        prefEditor.commit();
    }

    public static int getAnimalBuff(Context context) {
        SharedPreferences shprefs = context.getSharedPreferences("aAnimalBuff", Context.MODE_PRIVATE);
        int animalBuff = shprefs.getInt("mAnimalBuff",0);
        return animalBuff;
    }








    public static void setItemBuff(Context context, int itemBuff) {
        SharedPreferences shprefs = context.getSharedPreferences("aItemBuff", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = shprefs.edit();
        prefEditor.putInt("mItemBuff", itemBuff);
        prefEditor.commit();
    }

    public static int getItemBuff(Context context) {
        SharedPreferences shprefs = context.getSharedPreferences("aItemBuff", Context.MODE_PRIVATE);
        // Unlike the six buffs above, an unset item buff reads as 1 rather than 0.
        int itemBuff = shprefs.getInt("mItemBuff",1);
        return itemBuff;
    }








    public static void setItemBuff2(Context context, int itemBuff2) {
        SharedPreferences shprefs = context.getSharedPreferences("aItemBuff2", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = shprefs.edit();
        prefEditor.putInt("mItemBuff2", itemBuff2);
        prefEditor.commit();
    }

    public static int getItemBuff2(Context context) {
        SharedPreferences shprefs = context.getSharedPreferences("aItemBuff2", Context.MODE_PRIVATE);
        // This value also defaults to 1. It lives in its own file, aItemBuff2, apart from
        // aItemBuff.
        int itemBuff2 = shprefs.getInt("mItemBuff2",1);
        return itemBuff2;
    }

}
