/*
 * Persists lock-screen settings as key/value pairs in one private SharedPreferences file and reads
 * them back as maps. Two save methods write overlapping key sets through long-lived editors. Four
 * getters return the string or boolean groups, with defaults of null, false or empty text. Both
 * preference handles open the same file name, so the viber and help flags are shared: whichever
 * save ran last decides what both boolean getters report.
 */
package com.LorveTra.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

@SuppressLint("CommitPrefEdits") 
public class Session {
	   /**
	    * Both handles open the same "MyApp" file, so a value written through one is visible
	    * through the other.
	    */
	   SharedPreferences pref,pref1;
	    /**
	     * Each editor is created once in the constructor and reused by every save, and its puts
	     * stay pending until the next commit on that editor.
	     */
	    SharedPreferences.Editor editor,editor1;
	    Context _context;
	    int PRIVATE_MODE = Context.MODE_PRIVATE;
	   private static final String PREF_name = "MyApp";

	    public static final String KEY_password_type = "password_type";
	    public static final String KEY_scan_time= "scan_time";
	    public static final String KEY_password= "password";
	    public static final String KEY_help= "help";
	    public static final String KEY_font= "font";
	    public static final String KEY_viberator= "viber";
	    public static final String KEY_date1= "date1";
	    public static final String KEY_date12= "date12";
	    public static final String KEY_DATEFONT= "DateFont";
	    public static final String KEY_OtherFont= "otherFont";
	    
	    public Session(Context context){
	        this._context = context;
	        pref = _context.getSharedPreferences(PREF_name, PRIVATE_MODE);
	        pref1 = _context.getSharedPreferences(PREF_name, PRIVATE_MODE);
	        // Committing right away writes an empty edit synchronously and leaves the stored
	        // values unchanged.
	        editor = pref.edit();
	        editor.commit();
	        editor1 = pref1.edit();
	        editor1.commit();
	        
	    }
	    /**
	     * Writes all seven values in one synchronous commit, and the boolean result of that commit
	     * is not checked.
	     */
	    public void saveValue(String pass_type,  String scan_time, String pass,boolean viber,boolean date,String font1,boolean help) {

	        editor.putString(KEY_password_type, pass_type);
	        editor.putBoolean(KEY_help,help);
	        editor.putString(KEY_scan_time, scan_time);
	        editor.putString(KEY_password, pass);
	        editor.putString(KEY_font, font1);
	        editor.putBoolean(KEY_viberator,viber);
	        editor.putBoolean(KEY_date1,date);
	        editor.commit();
	    }
	    /**
	     * Overwrites the viber and help flags that saveValue also writes, while the date flag goes
	     * to the separate date12 key.
	     */
	    public void saveValue1(boolean viber,boolean help,boolean date,String DateFont,String otherfont) 
	    {
	        editor1.putBoolean(KEY_viberator,viber);
	        editor1.putBoolean(KEY_help,help);
	        editor1.putBoolean(KEY_date12,date);
	        editor1.putString(KEY_DATEFONT,DateFont);
	        editor1.putString(KEY_OtherFont,otherfont);
	        editor1.commit();
	    }
	    public HashMap<String,String> getValue(){
	        HashMap<String, String> user = new HashMap<String, String>();
	        // A key that was never saved comes back as a null value in the map, not as a missing
	        // entry.
	        user.put(KEY_password_type, pref.getString(KEY_password_type,null));
	        user.put(KEY_scan_time, pref.getString(KEY_scan_time,null));
	        user.put(KEY_password, pref.getString(KEY_password,null));
	        user.put(KEY_font, pref.getString(KEY_font,null));
	        return user;
	    }
	    
	    public HashMap<String,Boolean>  getValue1(){
	        HashMap<String,Boolean> user = new HashMap<String, Boolean>();
	        // Reads the same viber and help keys as getValue12, so the two maps differ only in
	        // their date flag.
	        user.put(KEY_viberator, pref.getBoolean(KEY_viberator, false));
	        user.put(KEY_date1, pref.getBoolean(KEY_date1, false));
	        user.put(KEY_help, pref.getBoolean(KEY_help, false));
	        return user;
	    }

	    public HashMap<String,Boolean>  getValue12(){
	        HashMap<String,Boolean> user = new HashMap<String, Boolean>();
	        user.put(KEY_viberator, pref1.getBoolean(KEY_viberator, false));
	        user.put(KEY_date12, pref1.getBoolean(KEY_date12, false));
	        user.put(KEY_help, pref1.getBoolean(KEY_help, false));
	        return user;
	    }
	    
	    public HashMap<String,String>  getValueString12(){
	        HashMap<String,String> userString = new HashMap<String, String>();
	        // With an empty-string default, an unsaved font yields "" rather than the null that
	        // getValue returns.
	        userString.put(KEY_DATEFONT, pref1.getString(KEY_DATEFONT, ""));
	        userString.put(KEY_OtherFont, pref1.getString(KEY_OtherFont,""));
	        return userString;
	    }
}
