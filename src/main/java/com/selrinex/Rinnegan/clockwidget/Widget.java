/*
 * Draws every instance of this home-screen clock widget from two saved settings, the
 * "updates_interval" value and the "clock_theme_dial" value, each holding a number from 1 to 10.
 * onUpdate reads both settings and maps the pair to one of a hundred layouts. It then pushes one
 * shared RemoteViews to every placed widget, with a tap on the clock opening PreferenceScreen.
 * onReceive listens for a custom "PreferencesUpdated" broadcast and re-runs onUpdate, so a saved
 * setting redraws all instances. The other lifecycle callbacks only hand off to AppWidgetProvider.
 */
package com.selrinex.Rinnegan.clockwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

public class Widget extends AppWidgetProvider {
    /**
     * Action set on the intent that opens PreferenceScreen from a tap on the clock.
     */
    public static String WIDGET_SETTINGS_ACTION = "SettingsForWidget";
    /**
     * Public action name that no code in this class reads.
     */
    public static String WIDGET_RECEIVER_ACTION = "WidgetActionReceiver";
    /**
     * Holds the layout chosen by the last onUpdate, which then builds the RemoteViews from it.
     */
    int layoutId = 0;
    int spareLayoutId = 0;



    /**
     * Re-renders every instance of this provider, not only the ids passed in, using the saved
     * settings as they stand when it runs.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			 int[] appWidgetIds) {
         
        
   // Reads the default preference file, so both keys must be written there for a choice to take
   // effect.
   SharedPreferences sharedPrefs= PreferenceManager
        .getDefaultSharedPreferences(context);
      String clockValue = sharedPrefs.getString("updates_interval", "-1");
        String themeDial = sharedPrefs.getString("clock_theme_dial", "-1");
      
       Log.i("Preds",clockValue);   
       
       // The defaults "-1" parse to -1, which matches no branch below and leaves widget1. A stored
       // value that is not an integer string makes parseInt throw NumberFormatException, and no
       // widget is updated.
       int clockID=Integer.parseInt(clockValue);
       int clock_theme=Integer.parseInt(themeDial);
       Log.d("Debugg_AppWidget","Onupdate");
       // Fallback when either number is outside 1 to 10, for example clockID 3 with theme 0 keeps
       // widget1.
       layoutId = R.layout.widget1;
        
        
  // Each block below fixes clockID, and the theme picks the layout. Themes 1 to 9 use "widget" +
  // theme + clockID, so clockID 3 with theme 4 gives widget43. Theme 10 uses "widgetz10" +
  // clockID, so it gives widgetz103. For clockID 1 the suffix is dropped, giving widget1 to
  // widget9 and widgetz10.
  if(clockID==1){
 if(clock_theme==1)
     layoutId = R.layout.widget1;
        
 if(clock_theme==2)
     layoutId=R.layout.widget2;
 if(clock_theme==3)
     layoutId=R.layout.widget3;
 if(clock_theme==4)
     layoutId=R.layout.widget4;
 if(clock_theme==5)
     layoutId=R.layout.widget5;
 if(clock_theme==6)
     layoutId=R.layout.widget6;
 if(clock_theme==7)
     layoutId=R.layout.widget7;
 if(clock_theme==8)
     layoutId=R.layout.widget8;
 if(clock_theme==9)
     layoutId=R.layout.widget9;

 if(clock_theme==10)
     layoutId=R.layout.widgetz10;
          
  
  }
  if(clockID==2){
 if(clock_theme==1)
     layoutId = R.layout.widget12;
        
 if(clock_theme==2)
     layoutId=R.layout.widget22;
 if(clock_theme==3)
     layoutId=R.layout.widget32;
 if(clock_theme==4)
     layoutId=R.layout.widget42;
 if(clock_theme==5)
     layoutId=R.layout.widget52;
 if(clock_theme==6)
     layoutId=R.layout.widget62;
 if(clock_theme==7)
     layoutId=R.layout.widget72;
 if(clock_theme==8)
     layoutId=R.layout.widget82;
 if(clock_theme==9)
     layoutId=R.layout.widget92;

 if(clock_theme==10)
     layoutId=R.layout.widgetz102;
          
  
  }



  if(clockID==3){
 if(clock_theme==1)
     layoutId = R.layout.widget13;
        
 if(clock_theme==2)
     layoutId=R.layout.widget23;
 if(clock_theme==3)
     layoutId=R.layout.widget33;
 if(clock_theme==4)
     layoutId=R.layout.widget43;
 if(clock_theme==5)
     layoutId=R.layout.widget53;
 if(clock_theme==6)
     layoutId=R.layout.widget63;
 if(clock_theme==7)
     layoutId=R.layout.widget73;
 if(clock_theme==8)
     layoutId=R.layout.widget83;
 if(clock_theme==9)
     layoutId=R.layout.widget93;

 if(clock_theme==10)
     layoutId=R.layout.widgetz103;
          
  
  }

 if(clockID==4){
 if(clock_theme==1)
     layoutId = R.layout.widget14;
        
 if(clock_theme==2)
     layoutId=R.layout.widget24;
 if(clock_theme==3)
     layoutId=R.layout.widget34;
 if(clock_theme==4)
     layoutId=R.layout.widget44;
 if(clock_theme==5)
     layoutId=R.layout.widget54;
 if(clock_theme==6)
     layoutId=R.layout.widget64;
 if(clock_theme==7)
     layoutId=R.layout.widget74;
 if(clock_theme==8)
     layoutId=R.layout.widget84;
 if(clock_theme==9)
     layoutId=R.layout.widget94;

 if(clock_theme==10)
     layoutId=R.layout.widgetz104;
          
  
  }

 if(clockID==5){
 if(clock_theme==1)
     layoutId = R.layout.widget15;
        
 if(clock_theme==2)
     layoutId=R.layout.widget25;
 if(clock_theme==3)
     layoutId=R.layout.widget35;
 if(clock_theme==4)
     layoutId=R.layout.widget45;
 if(clock_theme==5)
     layoutId=R.layout.widget55;
 if(clock_theme==6)
     layoutId=R.layout.widget65;
 if(clock_theme==7)
     layoutId=R.layout.widget75;
 if(clock_theme==8)
     layoutId=R.layout.widget85;
 if(clock_theme==9)
     layoutId=R.layout.widget95;

 if(clock_theme==10)
     layoutId=R.layout.widgetz105;
          
  
  }

 if(clockID==6){
 if(clock_theme==1)
     layoutId = R.layout.widget16;
        
 if(clock_theme==2)
     layoutId=R.layout.widget26;
 if(clock_theme==3)
     layoutId=R.layout.widget36;
 if(clock_theme==4)
     layoutId=R.layout.widget46;
 if(clock_theme==5)
     layoutId=R.layout.widget56;
 if(clock_theme==6)
     layoutId=R.layout.widget66;
 if(clock_theme==7)
     layoutId=R.layout.widget76;
 if(clock_theme==8)
     layoutId=R.layout.widget86;
 if(clock_theme==9)
     layoutId=R.layout.widget96;

 if(clock_theme==10)
     layoutId=R.layout.widgetz106;
          
  
  }

 if(clockID==7){
 if(clock_theme==1)
     layoutId = R.layout.widget17;
        
 if(clock_theme==2)
     layoutId=R.layout.widget27;
 if(clock_theme==3)
     layoutId=R.layout.widget37;
 if(clock_theme==4)
     layoutId=R.layout.widget47;
 if(clock_theme==5)
     layoutId=R.layout.widget57;
 if(clock_theme==6)
     layoutId=R.layout.widget67;
 if(clock_theme==7)
     layoutId=R.layout.widget77;
 if(clock_theme==8)
     layoutId=R.layout.widget87;
 if(clock_theme==9)
     layoutId=R.layout.widget97;

 if(clock_theme==10)
     layoutId=R.layout.widgetz107;
          
  
  }


 if(clockID==8){
 if(clock_theme==1)
     layoutId = R.layout.widget18;
        
 if(clock_theme==2)
     layoutId=R.layout.widget28;
 if(clock_theme==3)
     layoutId=R.layout.widget38;
 if(clock_theme==4)
     layoutId=R.layout.widget48;
 if(clock_theme==5)
     layoutId=R.layout.widget58;
 if(clock_theme==6)
     layoutId=R.layout.widget68;
 if(clock_theme==7)
     layoutId=R.layout.widget78;
 if(clock_theme==8)
     layoutId=R.layout.widget88;
 if(clock_theme==9)
     layoutId=R.layout.widget98;

 if(clock_theme==10)
     layoutId=R.layout.widgetz108;
          
  
  }

 if(clockID==9){
 if(clock_theme==1)
     layoutId = R.layout.widget19;
        
 if(clock_theme==2)
     layoutId=R.layout.widget29;
 if(clock_theme==3)
     layoutId=R.layout.widget39;
 if(clock_theme==4)
     layoutId=R.layout.widget49;
 if(clock_theme==5)
     layoutId=R.layout.widget59;
 if(clock_theme==6)
     layoutId=R.layout.widget69;
 if(clock_theme==7)
     layoutId=R.layout.widget79;
 if(clock_theme==8)
     layoutId=R.layout.widget89;
 if(clock_theme==9)
     layoutId=R.layout.widget99;

 if(clock_theme==10)
     layoutId=R.layout.widgetz109;
          
  
  }

 // The two-digit clockID makes names such as widget110, which means theme 1 with clockID 10, and
 // widgetz1010 for theme 10.
 if(clockID==10){
 if(clock_theme==1)
     layoutId = R.layout.widget110;
        
 if(clock_theme==2)
     layoutId=R.layout.widget210;
 if(clock_theme==3)
     layoutId=R.layout.widget310;
 if(clock_theme==4)
     layoutId=R.layout.widget410;
 if(clock_theme==5)
     layoutId=R.layout.widget510;
 if(clock_theme==6)
     layoutId=R.layout.widget610;
 if(clock_theme==7)
     layoutId=R.layout.widget710;
 if(clock_theme==8)
     layoutId=R.layout.widget810;
 if(clock_theme==9)
     layoutId=R.layout.widget910;

 if(clock_theme==10)
     layoutId=R.layout.widgetz1010;
          
  
  }


  
  //create the view using the packagename and layout id of the clock  
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
		layoutId);

            // Looks up every placed instance of this provider, so the appWidgetIds argument,
            // including the single id from onReceive, does not limit which widgets are redrawn.
            ComponentName thisWidget = new ComponentName(context,Widget.class);
      
      
            int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
     

        
        // All instances get the same layout, because the settings are not stored per widget.
        for(int widgetId:allWidgetIds){


          //create a pending intent; which when clicked, will launch the settings screen for configuration of the clock       
      Intent i=new Intent(context, PreferenceScreen.class);
      // Each pass sets a new click intent on the one shared RemoteViews before sending it, so each
      // widget receives the intent built for its own id.
      i.setAction(WIDGET_SETTINGS_ACTION);
         i.putExtra("widgetID",widgetId);
      Log.i("SDjsWidgetInitial",widgetId+"-->"+allWidgetIds.length);
      // Request code 0 and flags 0 are used for every widget.
      PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, i, 0);  
      // R.id.AnalogClock must exist in every selectable layout, or the click cannot be attached.
      remoteViews.setOnClickPendingIntent(R.id.AnalogClock,pendingIntent);

           
              //set the click action of the clock and then set the UI to response to the updation
            appWidgetManager.updateAppWidget(widgetId, remoteViews);              
        }
        // Passes the full id list, not the ids the caller supplied.
        super.onUpdate(context, appWidgetManager, allWidgetIds);
    }
     
   @Override
    public void onReceive(Context context, Intent intent) {
             // Custom broadcast, presumably sent after settings are saved, carrying the widget id
             // in the "widgetID" extra.
             if ("PreferencesUpdated".equals(intent.getAction())) {
                 
           AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);        
       
           // Defaults to 0 when the extra is missing. The id only goes into the array below,
           // because onUpdate redraws every instance anyway.
           int widgetId=intent.getIntExtra("widgetID", 0);
           Log.i("SDjsWidget123",widgetId+"");
            int[] appWidgetIds = { widgetId};

            onUpdate(context, appWidgetManager, appWidgetIds); 
    
   }
 // Called for every intent, so standard widget broadcasts still reach the base class, which sends
 // them on to onUpdate and the other callbacks.
 super.onReceive(context,intent); 
        
    } 


 /**
  * Only calls the base class. No per-widget state is kept here that would need removing.
  */
 @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
       
         
         super.onDeleted(context, appWidgetIds);
        
    }

    /**
     * Runs when the first instance is placed. It only calls the base class.
     */
    @Override
    public void onEnabled(Context context) {
        
        
        super.onEnabled(context);
    }

    /**
     * Runs when the last instance is removed. It only calls the base class.
     */
    @Override
    public void onDisabled(Context context) {
        
        
        super.onDisabled(context);
        
    }
}
