/*
 * Stores each animal's level and unit, plus one current position, in three separate
 * SharedPreferences files, through paired static setters and getters. Per-animal keys append the
 * position to a fixed prefix, so animal 3's level lives under mAnimalLevel3. The setters call
 * commit, which writes synchronously before returning.
 */
package com.belnedor.animalbringup;

import android.content.Context;
import android.content.SharedPreferences;

public class AnimalPreferences {
    public static void setAnimalLevel(Context context, int position, int Animallevel) {
        SharedPreferences shprefs = context.getSharedPreferences("aAnimallevel", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = shprefs.edit();
        prefEditor.putInt("mAnimalLevel"+position, Animallevel);
        prefEditor.commit();
    }

    public static int getAnimalLevel(Context context, int position) {
        SharedPreferences shprefs = context.getSharedPreferences("aAnimallevel", Context.MODE_PRIVATE);
        // An unsaved animal reads as level 1, which keeps AnimalAdapter's level-minus-one indexing
        // at 0 or above.
        int Animallevel = shprefs.getInt("mAnimalLevel"+position, 1);
        return Animallevel;
    }




    public static void setAnimalUnit(Context context, int position, int Animalunit) {
        SharedPreferences shprefs = context.getSharedPreferences("aAnimalUnit", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = shprefs.edit();
        prefEditor.putInt("mAnimalUnit"+position, Animalunit);
        prefEditor.commit();
    }

    public static int getAnimalUnit(Context context, int position) {
        SharedPreferences shprefs = context.getSharedPreferences("aAnimalUnit", Context.MODE_PRIVATE);
        // Unit also defaults to 1 when nothing was saved.
        int Animalunit = shprefs.getInt("mAnimalUnit"+position, 1);
        return Animalunit;
    }




    public static void setAnimalPosition(Context context, int AnimalPosition) {
        SharedPreferences shprefs = context.getSharedPreferences("aAnimalPosition", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = shprefs.edit();
        prefEditor.putInt("mAnimalPosition", AnimalPosition);
        prefEditor.commit();
    }

    public static int getAnimalPosition(Context context) {
        SharedPreferences shprefs = context.getSharedPreferences("aAnimalPosition", Context.MODE_PRIVATE);
        // Position defaults to 0 when it was never set.
        int AnimalPosition = shprefs.getInt("mAnimalPosition",0);
        return AnimalPosition;
    }



}
