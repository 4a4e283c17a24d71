/*
 * Shows a full-screen gallery of bundled aircraft pictures, one at a time, each with an HTML
 * caption. A generated list of menu buttons, one per picture, plus single and fast arrows, all
 * move through the pictures, and the wallpaper and save buttons act on the current one. Every path
 * sets the shared index currentImage and then calls screenRepaint. That call works out which
 * arrows are enabled, loads and scales the picture and renders its caption. The arrows also call
 * scrollMenu, which animates the list to the matching button on a Timer. A launch counter in
 * SharedPreferences drives a licence toast on first start and a single rating prompt later.
 */
package com.sample.vietnamwaraircraft;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All screen state lives in instance fields and views are changed only on the main thread. The one
 * background thread belongs to the scroll Timer, whose view work is posted back with
 * runOnUiThread.
 */
public class MainActivity extends Activity {
	/**
	 * Name of the preferences file. onCreate reads the keys "appReloaded" and "appRated" from it
	 * and onSaveInstanceState writes them back. Both places must use this same name, or the
	 * counter starts from zero on every launch.
	 */
	public static final String PREFS_NAME = "MyPrefsFile";
	private static final String TAG = "MainActivity";
	/**
	 * DEBUG and WARNING are computed from this once, when the class loads. With 2, both are true,
	 * so verbose step logs and the save warning are written. With 1, only warnings are written,
	 * and with 0 neither is.
	 */
	private static int LOGLEVEL = 2;
	private static boolean DEBUG = LOGLEVEL > 1;
	private static boolean WARNING = LOGLEVEL > 0;

	/**
	 * The activity itself, kept as a field so the AlertDialog builders inside anonymous listener
	 * classes can get the activity's Context without naming MainActivity.this.
	 */
	final Context context = this;

	private ImageButton leftArrowButton; // -1 button
	private ImageButton rightArrowButton; // +1 button
	private ImageButton leftDoubleArrowButton; // -daStep button
	private ImageButton rightDoubleArrowButton; // +daStep button
	private ImageButton setWallpButton; // Set wallpaper
	private ImageButton saveSDButton; // Save photo on SD card

	/**
	 * Its drawable is replaced on every repaint by a scaled BitmapDrawable. Its layout params must
	 * be LinearLayout.LayoutParams, because scaleImage casts them.
	 */
	private ImageView mImageView;

	/**
	 * Scroll container around menuLayout. scrollMenu moves it so that the current picture's button
	 * comes to the top.
	 */
	private ScrollView menuScroll;

	/**
	 * Holds only the generated Buttons, where child i shows picture i + 1. scrollMenu and the
	 * click handlers cast every child to Button, so any other kind of view added here would throw
	 * ClassCastException.
	 */
	private LinearLayout menuLayout;
	/**
	 * Its measured width is the bounding box for the picture. It reads 0 until the first layout
	 * pass, which is why screenRepaint has a fallback.
	 */
	private LinearLayout mainLayout;

	/**
	 * Shows the rendered caption of the current picture. onWindowFocusChanged enlarges its text
	 * when the screen size changes.
	 */
	private TextView descriptionText;

	/**
	 * Created along with the activity, then cancelled and replaced on each scrollMenu call, so at
	 * most one scroll animation runs at a time. Each Timer owns its own background thread.
	 */
	Timer updateTimer = new Timer();

	/**
	 * Delays in milliseconds. For the arrows, this is how long the pressed image stays before the
	 * active one comes back. For the wallpaper and save buttons, it is how long the press image
	 * shows before the confirmation dialog opens.
	 */
	int arrowsTimeDelay = 90;
	int wpTimeDelay = 90;
	int sdTimeDelay = 90;

	/**
	 * screenRepaint uses the same value as the limit for disabling the fast arrows. With 110
	 * pictures, fast back is active from picture 11 up and fast forward up to picture 100.
	 */
	int daStep = 10; // for fast step of arrows

	/**
	 * Passed straight to Bitmap.compress, which takes quality values from 0 to 100.
	 */
	int jpegQ = 100; // Save jpeg quality

	/**
	 * Kept between 1 and maxImageNum. imageArr, ImageName and ImageComment are indexed by it
	 * directly, while the menu button for it is child currentImage - 1.
	 */
	int currentImage = 1; // current image to show; 0 is not used

	/**
	 * Resource ids in active and passive pairs. screenRepaint shows the passive image on a
	 * disabled arrow, and each click handler shows it briefly as press feedback.
	 */
	int imgrightactive = R.drawable.arrowr;
	int imgleftactive = R.drawable.arrowl;
	int imgdoublerightactive = R.drawable.doublearrowr;
	int imgdoubleleftactive = R.drawable.doublearrowl;

	int imgrightpassive = R.drawable.parrowr;
	int imgleftpassive = R.drawable.parrowl;
	int imgdoublerightpassive = R.drawable.pdoublearrowr;
	int imgdoubleleftpassive = R.drawable.pdoublearrowl;

	/**
	 * The wallpaper and save buttons are never disabled, so their pairs are used only for the
	 * short press feedback.
	 */
	int activesetwallpaper = R.drawable.setwallpaper;
	int passivesetwallpaper = R.drawable.psetwallpaper;

	int activesavesd = R.drawable.savesd;
	int passivesavesd = R.drawable.psavesd;

	/**
	 * Filled by getDisplaySize in pixels. They stay 0 until the first successful call and keep
	 * their old values if a call fails.
	 */
	int sWidth = 0;
	int sHeight = 0;
	int prevsWidth = 0; // previous screen width to detect size changes
	int prevsHeight = 0; // previous screen height to detect size changes
	/**
	 * Top of the last button scrolled to. The next animation starts from here, and its first value
	 * 0 matches the list's start position.
	 */
	int oldScrollPosition = 0;

	/**
	 * Slot 0 holds 0, so the array index equals the picture number. With 111 entries, maxImageNum
	 * comes out as 110. ImageName and ImageComment are read with the same index, so a new picture
	 * needs an entry at the same position in all three arrays.
	 */
	int[] imageArr = new int[] { 0, R.drawable.img01, R.drawable.img02,
			R.drawable.img03, R.drawable.img04, R.drawable.img05,
			R.drawable.img06, R.drawable.img07, R.drawable.img08,
			R.drawable.img09, R.drawable.img10, R.drawable.img11,
			R.drawable.img12, R.drawable.img13, R.drawable.img14,
			R.drawable.img15, R.drawable.img16, R.drawable.img17,
			R.drawable.img18, R.drawable.img19, R.drawable.img20,
			R.drawable.img21, R.drawable.img22, R.drawable.img23,
			R.drawable.img24, R.drawable.img25, R.drawable.img26,
			R.drawable.img27, R.drawable.img28, R.drawable.img29,
			R.drawable.img30, R.drawable.img31, R.drawable.img32,
			R.drawable.img33, R.drawable.img34, R.drawable.img35,
			R.drawable.img36, R.drawable.img37, R.drawable.img38,
			R.drawable.img39, R.drawable.img40, R.drawable.img41,
			R.drawable.img42, R.drawable.img43, R.drawable.img44,
			R.drawable.img45, R.drawable.img46, R.drawable.img47,
			R.drawable.img48, R.drawable.img49, R.drawable.img50,
			R.drawable.img51, R.drawable.img52, R.drawable.img53,
			R.drawable.img54, R.drawable.img55, R.drawable.img56,
			R.drawable.img57, R.drawable.img58, R.drawable.img59,
			R.drawable.img60, R.drawable.img61, R.drawable.img62,
			R.drawable.img63, R.drawable.img64, R.drawable.img65,
			R.drawable.img66, R.drawable.img67, R.drawable.img68,
			R.drawable.img69, R.drawable.img70, R.drawable.img71,
			R.drawable.img72, R.drawable.img73, R.drawable.img74,
			R.drawable.img75, R.drawable.img76, R.drawable.img77,
			R.drawable.img78, R.drawable.img79, R.drawable.img80,
			R.drawable.img81, R.drawable.img82, R.drawable.img83,
			R.drawable.img84, R.drawable.img85, R.drawable.img86,
			R.drawable.img87, R.drawable.img88, R.drawable.img89,
			R.drawable.img90, R.drawable.img91, R.drawable.img92,
			R.drawable.img93, R.drawable.img94, R.drawable.img95,
			R.drawable.img96, R.drawable.img97, R.drawable.img98,
			R.drawable.img99, R.drawable.img100, R.drawable.img101,
			R.drawable.img102, R.drawable.img103, R.drawable.img104,
			R.drawable.img105, R.drawable.img106, R.drawable.img107,
			R.drawable.img108, R.drawable.img109, R.drawable.img110 };

	/**
	 * Used as the menu button text and as the file name when saving. Several names repeat, so
	 * saving two pictures that share a name writes to the same file.
	 */
	static String[] ImageName = new String[] { "", "F-4D", "F-4C-23-MC",
			"F-5C", "A-7A-4a-CV", "F-4C", "TA-4F", "B-52D-60-BO", "F-4B",
			"B-52F-65-BW", "CH-53A", "B/RB-57E", "USS Forrestal", "CH-53A",
			"A-1J", "A-6C", "UH-1E", "UC-123B", "UH-1D", "B-57B", "F-4B",
			"HH-53E", "SP-5B", "A-7A", "A-4E", "A-6C", "A-1E", "SH-3A",
			"F-100D-30-NA", "Freighter", "C-123K", "F-4D-31-MC", "SP-5B",
			"CH-54", "A-4D", "F9F-2", "F-4C", "USS Intrepid", "DHC-5", "EB-66E",
			"F-100F-10-NA", "EF-10B", "C-130A", "E-1B", "F-111As", "F-4D",
			"F-100D", "Cessna 0-1E", "F-100D-50-NH", "EC-121D", "A-1J", "F-4B",
			"C-123K", "UC-123B", "USS Ranger", "P-3A-50-LO", "F-105D", "EA-6A",
			"F-4B-6-MC", "EC-121D", "YF-12A", "OV-1", "USS Intrepid",
			"F-100F-10-NA", "F-5C", "C-130B/E", "C-130B", "USS Oriskany",
			"USS Coral Sea", "F-86L", "OP-2E", "F-100D-85-NH", "USS Long Beach",
			"RF-101C", "C-123K", "VC-118B", "C-130B-LM", "A-4F", "F-105D",
			"A-4E", "A-4F", "F-100D-90-NA", "QU-22", "A-1J Skyraider",
			"F-100D-75-NA", "HH-2C", "F-102s", "F-4B", "A-7B", "KC-135A",
			"B-52D-35-BW", "F-8E", "A-7A", "USS Richard", "A-6A", "F-105",
			"USS Oriskany", "A-3B", "C-7B", "O-2A-CE", "EKA-3B", "USS Tolovana",
			"F-8E", "YCH-54A", "A-1H", "EA-6B-30-GR", "USS Bennington",
			"RA-5C", "AH-1", "E-2B", "Homecoming" };

	/**
	 * Each entry is a small HTML fragment that Html.fromHtml renders into descriptionText. A bold
	 * red title is followed by two line breaks and the caption. Quotes are escaped, and a few
	 * characters are written as Unicode escapes.
	 */
	static String[] ImageComment = new String[] {
			"",
			"<b><font color=\"#ff3333\">McDonnell F-4D Phantom</font></b><br><br>A U.S. Air Force McDonnell F-4D Phantom II from the 497th Tactical Fighter Squadron, 8th Tactical Fighter Wing, taxies at Ubon Royal Thai Air Force base in 1971. The aircraft is armed with two BOLT-117 (BOmb, Laser Terminal-117). The BOLT-117 was later redesignated as the GBU-1/B (Guided Bomb Unit) and was the world's first laser guided bomb. The aircraft and carries a AN/ALQ-72 jamming pod under the wings, and a strike camera in the forward left missile bay.",
			
			"<b><font color=\"#ff3333\">McDonnell F-4C-23-MC Phantom</font></b><br><br>Two U.S. Air Force McDonnell F-4C-23-MC Phantom II fighters (s/n 64-0741, 64-0749) from the 558th Tactical Fighter Squadron, 12th Tactical Fighter Wing, returning to Cam Ranh Air Base, in December 1968.", 
			
			"<b><font color=\"#ff3333\">Northrop F-5C Freedom Fighters refueling</font></b><br><br>Four U.S. Air Force Northrop F-5C Freedom Fighters refueling from a Boeing KC-135A Stratotanker over South Vietnam. In October 1965 the USAF began a five-month combat evaluation of the F-5A titled \"Skoshi Tiger\". Twelve aircraft were delivered for trials to the 4503rd Tactical Fighter Wing and redesignated as F-5Cs. They performed combat duty in Vietnam, flying more than 3,500 sorties from the 3rd Tactical Fighter Wing at Bien Hoa in South Vietnam. Two aircraft were lost in combat. Though declared a success, the program was more a political gesture than a serious consideration of the type for U.S. service. From April 1966 the aircraft continued operations as 10th Fighter Commando Squadron with their number boosted to seventeen aircraft. In June 1967 the 10th FCS's surviving aircraft were turned over to the South Vietnamese Air Force (VNAF).",
			
			"<b><font color=\"#ff3333\">Ling-Temco-Vought A-7A-4a-CV Corsair</font></b><br><br>U.S. Navy Ling-Temco-Vought A-7A-4a-CV Corsair II (BuNo 153147) from attacksquadron VA-105 Gunslingers on the starboard aft elevator of the aircraft carrier USS Saratoga (CVA-60), in 1972. VA-105 was assigned to Carrier Air Wing 3 (CVW-3) aboard Saratoga for a deployment to Vietnam from 11 April 1972 to 13 February 1973. During this deployment the A-7A 153147 was shot down by flak near Dao My, North Vietnam, on 6 August 1972. The pilot, Lt. James R. Lloyd, ejected and was recovered.", 
			
			"<b><font color=\"#ff3333\">Four McDonnell F-4C Phantom</font></b><br><br>Four U.S. Air Force McDonnell F-4C Phantom II fighters (s/n 63-7645, 63-7677, 64-0704, 64-0742) over Southeast Asia. Early F-4s in Southeast Asia were painted grey/white, but by 1966, they were camouflaged like the Phantom at the bottom of the photograph.", 
			
			"<b><font color=\"#ff3333\">McDonnell Douglas TA-4F Skyhawk</font></b><br><br>McDonnell Douglas TA-4F Skyhawk (BuNo 153459) from U.S. Marine Corps headquarters and maintenance squadron H&MS-13 in flight on 15 July 1975. This aircraft was retired to the AMARC as 3A0660 on 9 July 1992.<br>During the Vietnam War, Marine Aircraft Group 13 was based at Chu Lai from September 1966 to September 1970. It supported the 3rd Marine Amphibious Force and other forces in I Corps and II Corps tactical zones, Laos, North Vietnam and Cambodia. H&MS-13 first used the Grumman TAF-9J Cougar, later the TA-4F as Forward Air Control aircraft.", 
			
			"<b><font color=\"#ff3333\">Boeing B-52D-60-BO Stratofortress</font></b><br><br>U.S. Air Force Boeing B-52D-60-BO Stratofortress (s/n 55-0100) dropping bombs over Vietnam. This aircraft flew its final combat mission on 29 December 1972 and was one of the three final B-52 aircraft to bomb North Vietnam during \"Operation Linebacker II\". Following the war it should be retired to the MASDC but was reteined at Andersen Air force Base, Guam, as a memorial for the \"Arc Light\" missions, which was dedicated on 12 February 1974. In 1983 it was discovered that the aircraft had corroded to such a state that it was rendered unsafe. The B-52D 56-0586 replaced \"Old 100\" at the memorial, but this aircraft retained the markings of 55-0100. 55-0100 was then earmarked for destruction under the SALT I-agreement and was dismanteled between 12 and 16 July 1986. However, in 1987, a typhoon scattered the aircraft into the jungle where the parts are still found today.", 
			
			"<b><font color=\"#ff3333\">Three McDonnell Douglas F-4B Phantom II and three LTV A-7C Corsair</font></b><br><br>Three McDonnell Douglas F-4B Phantom II aircraft of fighter squadron VF-161 Chargers from the aircraft carrier USS Midway (CVA-41) and three LTV A-7C Corsair II aircraft of attack squadron VA-86 Sidewinders from the carrier USS America (CVA-66) drop Loran-guided bombs during a strike mission in March 1973 over Vietnam.", 
			
			"<b><font color=\"#ff3333\">Boeing B-52F-65-BW Stratofortress</font></b><br><br>A U.S. Air Force Boeing B-52F-65-BW Stratofortress (s/n 57-0139) at Andersen Air Force Base, Guam, during the Vietnam War. This aircraft was retired to the MASDC as BC0210 on 30 May 1973.", 
			
			"<b><font color=\"#ff3333\">CH-53A Sea Stallion</font></b><br><br>Marine from 2nd Platoon \"Vultures\" of Bravo Company \"Bushmasters\" bares the Stars and Stripes while others from his unit board a CH-53A Sea Stallion with Marine Heavy Helicopter Squadron 463 in Vietnam in 1967. Initially a World War II bomber squadron, HMH-463, Marine Aircraft Group 16 (Reinforced), 3rd Marine Aircraft Wing, flew the first CH-53s in Vietnam with the main mission of providing assault support transport, which they still do today.", 
			
			"<b><font color=\"#ff3333\">Martin B/RB-57E Canberra</font></b><br><br>U.S. Air Force Martin B/RB-57E Canberra on the flightline. Near aircraft is S/N 55-4239 and next aircraft is RB-57A, S/N 52-1478, both of the Michigan Air National Guard, 172nd Tactical Reconnaissance Squadron, 110th Tactical Reconnaissance Group. The Michigan Air National Guard never operated the RB-57E \"Patricia Lynn\" variant which was used operationally in the Vietnam War. The B/RB-57E pictured above was used as a trainer aircraft for the 172nd TRS.", 
			
			"<b><font color=\"#ff3333\">USS Forrestal</font></b><br><br>View of the fire on the U.S. aircraft carrier USS Forrestal (CVA 59) on 29 July 1967 in the Gulf of Tonking during the Vietnam war, when an accidentially launched rocket led to a catastrophe that killed 134, and injured 62. 21 aircraft of Attack Carrier Air Wing 17 (CVW-17) were destroyed.", 
			
			"<b><font color=\"#ff3333\">CH-53A Sea Stallion</font></b><br><br>Marine grunts exit their transportation, a CH-53A Sea Stallion with Marine Heavy Helicopter Squadron 463, to begin a search and destroy operation 17 miles southeast of Phu Bai, Vietnam, Nov. 18, 1967. Initially a World War II bomber squadron, HMH-463, Marine Aircraft Group 16 (Reinforced), 3rd Marine Aircraft Wing, flew the first CH-53s in Vietnam with the main mission of providing assault support transport, which they still do today.", 
			
			"<b><font color=\"#ff3333\">Douglas A-1J Skyraider</font></b><br><br>USAF Douglas A-1J Skyraider (U.S. Navy BuNo 142016) of the 6th Special Operations Squadron bombing a ground target in Vietnam.<br>The 6th SOS operated from Pleiku and Da Nang air bases in 1968 and 1969. It was deactivated on 15 November 1969 and its aircraft were turned over to the South Vietnamese Air Force (VNAF).", 
			
			"<b><font color=\"#ff3333\">Grumman A-6C Intruder</font></b><br><br>The U.S. Navy Grumman A-6C Intruder prototype (BuNo 151568) in flight. The A-6C was fitted with a forward-looking infra-red and a low-light level television system a ventral TRIM (Trails-Roads Interdiction Multisensors) pod faired into the lower fuselage. Smaller sensors were installed in other locations, notably in a teardrop-fairing underneath the windshield on the port side of the forward fuselage. The A-6C flew for the first time in December 1968. 151568 was not used operationally and is listed as a KA-6D tanker. The U.S. Navy converted 12 A-6As to A-6Cs which were used by Attack Squadron VA-165 in the Vietnam War. The 11 surviving aircraft were modified to the A-6E standard between 1975 and 1980.", 
			
			"<b><font color=\"#ff3333\">Bell UH-1E Huey</font></b><br><br>The TK-2 and TAT-101 armament subsystems mounted on Bell UH-1E Huey helicopters in Vietnam.", 
			
			"<b><font color=\"#ff3333\">UC-123B Provider</font></b><br><br>Defoliant spray run, part of Operation Ranch Hand, during the Vietnam War by UC-123B Provider aircraft", 
			
			"<b><font color=\"#ff3333\">UH-1D</font></b><br><br>Vietnam. Defoliation Mission. A UH-1D helicopter from the 336th Aviation Company sprays a defoliation agent on a dense jungle area in the Mekong delta.",
			
			"<b><font color=\"#ff3333\">Martin B-57B</font></b><br><br>Martin B-57B bombers at Bien Hoa AB South Vietnam August 1964. Photo shows the aircraft shortly after their arrival, in natural aluminum and unpainted. Aircraft also show their In-squadron identification letters", 
			
			"<b><font color=\"#ff3333\">McDonnell F-4B Phantom</font></b><br><br>U.S. Navy McDonnell F-4B Phantom II (BuNo 152210) of Fighter Squadron VF-32 Swordsmen during the Vietnam War. VF-32 was assigned to Attack Carrier Air Wing 1 (CVW-1) aboard the U.S. aircraft carrier USS Franklin D. Roosevelt (CVA-42) for a deployment to Vietnam from 21 June 1966 to 21 February 1967. The aircraft is armed with Mk 82 Snakeeye bombs.", 
			
			"<b><font color=\"#ff3333\">Sikorsky HH-53E</font></b><br><br>U.S. Air Force Sikorsky HH-53E helicopter crewman fires a M134 mini-gun during rescue patrol over South Vietnam.", 
			
			"<b><font color=\"#ff3333\">Martin SP-5B Marlin</font></b><br><br>U.S. Navy Martin SP-5B Marlin (BuNo 151252) from Patrol Squadron VP-40 Fighting Marlins flies low along the coastline of South Vietnam during a wartime patrol in August 1965.", 
			
			"<b><font color=\"#ff3333\">Vought A-7A Corsair</font></b><br><br>A Vought A-7A Corsair II (BuNo. 153223) of attack squadron VA-147 Argonauts en route to North Vietnam in 1968/69. VA-147 was assigned to Attack Carrier Air Wing Two (CVW-2) aboard the aircraft carrier USS Ranger (CVA-61) during the deployment from 26 Oct 1968 to 17 May 1969 to Vietnam. The aircraft is armed with 227 kg (500 lb) Mk 82 bombs and AIM-9D Sidewinder air-to-air missiles (photographed from a VA-165 A-6 Intruder).",
			
			"<b><font color=\"#ff3333\">Douglas A-4E Skyhawk</font></b><br><br>An U.S. Navy Douglas A-4E Skyhawk aircraft (BuNo 151194) from Attack Squadron VA-164 Ghost Riders en route to a target in North Vietnam. VA-164 was deployed on board the aircraft carrier USS Oriskany (CVA-34) as part of Carrier Air Wing Sixteen (CVW-16) to Vietnam from 16 June 1967 to 31 January 1968. The aircraft was piloted by Cmdr. William F. Span, executive officer of VA-164 and was armed with six Mk 82 500 lb (227 kg) bombs and two AGM-12 Bullpup missiles. 151194 is today on display at Pacific Coast Air Museum, California (USA), painted in the colours of Marine Attack Squadron VMA-131 Diamondbacks.",
			
			"<b><font color=\"#ff3333\">Grumman A-6C Intruder</font></b><br><br>A Grumman A-6C Intruder aircraft (BuNo. 155660) of attack squadron VA-35 Black Panthers. VA-35 was deployed as part of Attack Carrier Air Wing Eight (CVW-8) aboard the aricraft carrier USS America (CVA-66) to Vietnam from 05 Jun 1972 to 24 Mar 1973. The designation A-6C was given to twelve A-6As that were modified between February and June of 1970 as special aircraft designed to detect, track, and attack nighttime truck traffic along the \"Ho Chi Minh Trail\" during the Vietnam war. The planes were fitted with an internal \"Black Crow\" engine ignition detection system and a ventral TRIM (Trails-Roads Interdiction Multisensors) pod faired into the lower fuselage that contained the FLIR and LLLTV cameras.",
			
			"<b><font color=\"#ff3333\">Douglas A-1E Skyraider and HH-3C</font></b><br><br>U.S. Air Force Douglas A-1E Skyraider (USN BuNo 132619, nicknamed \"Carolyns Folly\") from the 1st Air Commando Squadron (later the 1st Special Operations Squadron) escorting an HH-3C rescue helicopter as it goes to pick up a downed pilot in Vietnam in 1966.", 
			
			"<b><font color=\"#ff3333\">Sikorsky SH-3A Sea King</font></b><br><br>A camouflaged U.S. Navy Sikorsky SH-3A Sea King helicopter on the fantail of the guided missile destroyer USS Mahan (DLG-11) in May 1967. The U.S. Navy stripped several SH-3As of their ASW-equipment and used them for armed search-and-rescue missions in the Gulf of Tonkin and North Vietnam. This helicopter was assigned to helicopter anti-submarine squadron HS-2 Golden Falcons as part of Carrier Anti-Submarine Air Group 57 (CVSG-57) aboard the aircraft carrier USS Hornet (CVS-12). However, the SAR-helicopters were often based on guided missile destroyers (then called \"frigates\"), which had small landing pads with less than one meter clearance to the superstructure. This SH-3A, BuNo 148985 (tail code NV-70), was lost at sea two weeks after this photograph was taken on 23 May 1967, with the loss of the crew of four.",
			
			"<b><font color=\"#ff3333\">North American F-100D-30-NA Super Sabre</font></b><br><br>416th TFS North American F-100D-30-NA Super Sabre 55-3797, Bien Hoa Air Base, South Vietnam, July 1965. Aircraft retired to MASDC Feb 2, 1979 as FE0456", 
			
			"<b><font color=\"#ff3333\">Bristol Freighter</font></b><br><br>A Royal New Zealand Air Force Bristol Freighter (s/n NZ5903) from No. 41 Squadron during a display at Thailand, in June 1962. This aircraft is today preserved at the RNZAF Museum at Wigram, Christchurch.", 
			
			"<b><font color=\"#ff3333\">Fairchild C-123K Provider</font></b><br><br>The U.S. Air Force Fairchild C-123K Provider (s/n 56-4362) in Vietnam in the summer of 1971. Unlike most C-123s later in the war, this aircraft was not camouflaged. The natural metal was a way to indicate to the communists it was spraying to control the mosquitoes\u2014a common enemy\u2014thereby making it less likely to be shot at. This was obviously not very successful, as the aircraft was named \"Patches\". It is today preserved at the National Museum of the USAF at Dayton, Ohio (USA). The aircraft took almost 600 hits in combat, and it was named Patches for the damage repairs that covered it. Moreover, seven of its crew received the Purple Heart for wounds received in battle. \"Patches\" was accepted by the USAF in 1957 as a C-123B, and it went to Vietnam in 1961 to fly as a low-level defoliant sprayer. In 1965, it was redesignated to UC-123B. At about the same time, \"Patches\" became a dedicated insecticide sprayer to control malaria-carrying mosquitoes, and in 1968, Fairchild converted it to a UC-123K. \"Patches\" came back to the U.S. in 1972, and served in the Air Force Reserve as a C-123K until it was retired to the USAF Museum in 1980.",
			
			"<b><font color=\"#ff3333\">McDonnell F-4D-31-MC Phantom</font></b><br><br>A U.S. Air Force McDonnell F-4D-31-MC Phantom II (s/n 66-7700) from the 13th Tactical Fighter Squadron, 432nd Tactical Reconnaissance Wing, in flight over Vietnam in late 1971. The aircraft is armed with two AIM-7 Sparrow missiles, and carries two AN/ALQ-72 jamming pods under the wings, and a \"Pave Sword\" laser targeting pod on the centerline station.",
			
			"<b><font color=\"#ff3333\">Martin SP-5B Marlin</font></b><br><br>A U.S. Navy Martin SP-5B Marlin (BuNo 155517) from Patrol Squadron VP-40 Fighting Marlins sits anchored near the seaplane tender USS Currituck (AV-7) in Cam Ranh Bay, Vietnam, on 8 May 1967.", 
			
			"<b><font color=\"#ff3333\">CH-54 Skycrane</font></b><br><br>CH-54 Skycrane recovering parachute stabilized Chinook in Vietnam",
			
			"<b><font color=\"#ff3333\">A-4D Skyhawk</font></b><br><br>Marines of Marine Attack Squadron 225 go over the manuals concerning the new A-4D Skyhawk on the flight line of Marine Corps Air Station Cherry Point in 1962. Jets proved themselves to be more reliable, more survivable and much faster than their propeller-driven predecessors. This led to the Marine Corps replacing all propeller-driven fighter aircraft with jets prior to American involvement in the Vietnam War.",
			
			"<b><font color=\"#ff3333\">Grumman F9F-2 Panther</font></b><br><br>A rocket-armed Grumman F9F-2 Panther of Naval Reserve fighter squadron VF-831, Carrier Air Group 15 (CVG-15), aboard the U.S. aircraft carrier USS Antietam (CV-36), which was deployed to Korea from 8 September 1951 to 2 May 1952. VF-831 would be redesignated VF-153 (1952) and VA-153 (1956) Blue Tail Flies and would see extensive action during the Vietnam War. It was finally disestablished in 1977.",
			
			"<b><font color=\"#ff3333\">Four McDonnell F-4C Phantom II led by a Douglas RB-66B-DL Destroyer</font></b><br><br>Four U.S. Air Force McDonnell F-4C Phantom II fighters (s/n 63-7544, 63-7514, unknown, unknown) ot the 366th Tactical Fighter Wing release their 750 lb bombs over North Vietnam, led by a Douglas RB-66B-DL Destroyer (s/n 53-438), August 1966. The F-4C-19-MC 63-7544 was shot down by \"friendly\" fire near Da Nang Air Base, South Vietnam, on 9 December 1966. The crew ejected safely.", 
			
			"<b><font color=\"#ff3333\">USS carrier USS Intrepid (CV-11) and an A-12 Blackbird</font></b><br><br>The USS carrier USS Intrepid (CV-11) at Intrepid Sea-Air-Space Museum, Pier 86, 12th Ave. & 46th Street, New York City.<br>This Essex Class aircraft carrier was one of America's most effective military vessels. Along with her 23 sister ships, the USS Intrepid formed the backbone of the United States Navy.<br><br>Throughout the Pacific Campaign of World War II, the USS Intrepid suffered seven bomb attacks, five kamikaze strikes and one torpedo hit; yet the ship continually returned to action after repairs, earning her the reputation among the enemy as the \"The Ghost Ship.\"<br><br>After World War II, the Intrepid underwent a modernization, enabling her new, angled flight deck to accommodate jet aircraft. During the 1960's, the Intrepid served as a primary recovery vessel for NASA, picking up both the Mercury and Gemini capsules.<br><br>After three tours of duty in Vietnam and tracking Soviet submarines during the Cold War as an ASW (antisubmarine warfare) ship, the Intrepid was officially retired in 1974.<br><br>On the flight deck America\u2019s modern military cutting edge is represented by a Navy F-14 Tomcat, an Air Force F-16 Fighting Falcon, a Marine Corps AV-8A Harrier and an A-12 Blackbird spy plane", 
			
			"<b><font color=\"#ff3333\">de Havilland Canada DHC-5</font></b><br><br>de Havilland Canada DHC-5 (AC-2/CV-7A/C-8) Buffalo of the U.S. Army (serial no. 63-13689, c/n 3), assigned to the 2nd Flight Platoon, 92nd Aviation Company, deployed to Bien Hoa AB, Viet Nam, November 25, 1965.", 
			
			"<b><font color=\"#ff3333\">Douglas EB-66E Destroyer</font></b><br><br>At least seven U.S. Air Force Douglas EB-66E Destroyer ECM aircraft at Takhli Royal Thai Air Force Base during the Vietnam War. In the foreground is EB-66E, USAF s/n 54-440, assigned to the 41st Tactical Electronic Warfare Squadron, 355th Tactical Fighter Wing.", 
			
			"<b><font color=\"#ff3333\">North American F-100F-10-NA Super Sabre</font></b><br><br>481st TFS Ton Son Nhut Air Base, South Vietnam, F-100s 1965. North American F-100F-10-NA Super Sabre 56-3907 in foreground. Aircraft was retired to MASDC Nov 7, 1979 as FE0626. Later converted to QF-100F target drone and expended.", 
			
			"<b><font color=\"#ff3333\">Douglas EF-10B Skyknight</font></b><br><br>A Douglas EF-10B Skyknight of U.S. Marine Corps composite squadron VMCJ-1 Golden Hawks landing at Da Nang, South Vietnam, in the second half of the 1960s.", 
			
			"<b><font color=\"#ff3333\">Lockheed C-130A Hercules</font></b><br><br>A U.S. Air Force Lockheed C-130A Hercules dropping a pallet with the Low Altitude Parachute Extraction System on Khe Sanh runway, in 1968.", 
			
			"<b><font color=\"#ff3333\">Grumman E-1B Tracers</font></b><br><br>Four Grumman E-1B Tracers of early warning squadron VAW-11 Early Eleven flying past the aircraft carrier USS Constellation (CVA-64) in 1963/64. BuNo. 148146 (in the foreground) was accepted by the U.S. Navy on 30 December 1960, and subsequently served in Carrier Airborne Early Warning Squadrons (VAW) 11, 12, and 121, flying in deployed attachments on board carriers of the Atlantic and Pacific Fleets, including the USS Constellation (CVA-64), USS Wasp (CVS-18), USS Saratoga (CVA-60), and the USS Franklin D. Roosevelt (CVA-42). It arrived at the National Museum of Naval Aviation at Pensacola, Florida (USA) in 1975 still in the markings of service in the latter carrier with VAW-121. VAW-11 was stationed aboard the USS Constellation (CVA-64) as part of Attack Carrier Air Wing 14 (CVW-14) between February 1963 and September 1964. Aircraft of CVW-14 took part in the first attacks of the Vietnam war, following the \"Tonking Gulf Incident\" in August 1964.", 
			
			"<b><font color=\"#ff3333\">General Dynamics F-111As</font></b><br><br>Three U.S. Air Force General Dynamics F-111As of the 428th Tactical Fighter Squadron returning from a \"Combat Lancer\" mission in 1968. The first production F-111A deliveries to the USAF took place on 18 July 1967 to the 428th, 492nd and 430th Tactical Fighter Squadrons of the 474th Tactical Fighter Wing based at Cannon AFB, New Mexico (USA). In early 1968, the wing was reassigned to Nellis AFB, Nevada.<br>Shortly thereafter, the USAF decided to rush a small detachment of F-111As to Southeast Asia under a program known as \"Combat Lancer\". Six 428th TFS F-111As were allocated to the \"Combat Lancer\" program, and departed Nellis AFB for Takhli RTAFB on 15 March 1968. By the end of that month, 55 night missions had been flown against targets in North Vietnam, but two aircraft had been lost. 66-0022 had been lost on 28 March, and 66-0017 on 30 March. Replacement aircraft had left Nellis, but the loss of a third F-111A (66-0024) on 22 April halted F-111A combat operations until 1972.<br><br>It turned out that the three F-111A losses were not due to enemy action but were caused by wing and tail structural defects.",
			
			"<b><font color=\"#ff3333\">McDonnell F-4D Phantom</font></b><br><br>A U.S. Air Force McDonnell F-4D Phantom II of the 435th Tactical Fighter Squadron, 8th Tactical Fighter Wing, approaches a Boeing KC-135A Stratotanker over Vietnam. The aircraft is armed with LAU-3 rocket launchers.",
			
			"<b><font color=\"#ff3333\">North American F-100D Super Sabre</font></b><br><br>Two U.S. Air Force North American F-100D Super Sabre aircraft over South Vietnam in 1967. The aircraft nearer to the camera is an F-100D-45-NH (s/n 55-2914).", 
			
			"<b><font color=\"#ff3333\">Cessna 0-1E Bird Dog</font></b><br><br>A U.S. Air Force Cessna 0-1E Bird Dog aircraft (s/n 56-4200) in flight over Vietnam in 1967. The aircraft was used as a forward air control aircraft throughout South Vietnam. The forward air controller (FAC) spotted suspected enemy strongholds and fired smoke rockets to mark the target for strike aircraft. Following a strike the FAC assessed bomb damage.", 
			
			"<b><font color=\"#ff3333\">North American F-100D-50-NH Super Sabre</font></b><br><br>A U.S. Air Force North American F-100D-50-NH Super Sabre (s/n 55-2879) in flight. The photo was probably taken in Vietnam. This aircraft was retired to the MASDC on 18 April 1979 as FE0509. It was later converted to an QF-100D target drone.", 
			
			"<b><font color=\"#ff3333\">Lockheed EC-121D Warning Star</font></b><br><br>View of the radar operators in an U.S. Air Force Lockheed EC-121D Warning Star aircraft of the 552nd Airborne Early Warning & Control Wing during the Vietnam War.",
			
			"<b><font color=\"#ff3333\">Douglas A-1J Skyraider</font></b><br><br>A USAF Douglas A-1J Skyraider (U.S. Navy BuNo 142016) of the 6th Special Operations Squadron over Vietnam.<br>The 6th SOS operated from Pleiku and Da Nang air bases in 1968 and 1969. It was deactivated on 15 November 1969 and its aircraft were turned over to the South Vietnamese Air Force (VNAF).", 
			
			"<b><font color=\"#ff3333\">McDonnell F-4B Phantom</font></b><br><br>A McDonnell F-4B Phantom II of fighter squadron VF-143 Pukin Dogs firing 12.7 cm (5 in) \"Zuni\"-rockets during an exercise in 1964. VF-143 was assigned to Attack Carrier Air Wing 14 (CVW-14) aboard the U.S. aircraft carrier USS Constellation (CVA-64) from 5 May 1964 to 1 February 1965. Aircraft of CVW-14 were among the first to fly strikes in the Vietnam War in August 1964.",
			
			"<b><font color=\"#ff3333\">Fairchild C-123K Provider</font></b><br><br>A Fairchild C-123K Provider (s/n 54-0658) of the U.S. Air Force \"Air Mobility Command Museum\" at Dover Air Force Base, Delaware (USA). The aircraft is painted in the colours of the 315th Air Commando Wing (Troop Carrier) (1968 Special Operations Wing, and 1970 Tactical Airlift Wing), 319th SOS/TAS, tail code \"WH\" where this aircraft served in Vietnam. The Wing was deactivated in 1972. Later this aircraft was supplied by the U.S. Department of State to Peru and used to fight drug trafficking. In 1990 it was donated to the museum.", 
			
			"<b><font color=\"#ff3333\">Two Fairchild UC-123B Provider</font></b><br><br>Two U.S. Air Force Fairchild UC-123B Provider \"Ranch Hand\" aircraft over South Vietnam in 1962. Operation \"Ranch Hand\" was a U.S. Military operation during part of the Vietnam War, lasting from 1962 until 1971. It involved spraying an estimated 72 mio. ltr. (19 mio. US gal.) of (toxic) defoliants over rural areas of South Vietnam in an attempt to deprive the Viet Cong of vegetation cover and food. The USAF were marked as South Vietnamese Air Force (VNAF) planes.", 
			
			"<b><font color=\"#ff3333\">Aircraft carrier USS Ranger</font></b><br><br>The U.S. Navy aircraft carrier USS Ranger (CVA-61) off Vietnam with aircraft of Carrier Air Wing 14 (CVW-14) on board during the ship's second Vietnam War cruise from 10 December 1965 to 25 August 1966.", 
			
			"<b><font color=\"#ff3333\">Lockheed P-3A-50-LO Orion</font></b><br><br>A U.S. Navy Lockheed P-3A-50-LO Orion (BuNo 152152) from Patrol Squadron VP-46 at Naval Air Station Moffett Field, in 1965. The P-3A 152152 was delivered to the U.S. Navy in 1965, and served initially with VP-46, deploying with the squadron to Naval Air Facility Naha, Okinawa and flying coastal surveillance of Vietnam as part of \"Operation Market Time\". Later in the Vietnam War, it joined VP-6 operating from Naval Air Station Cubi Point, Philippine Islands. Following this tour, the aircraft joined VP-17 based at NAS Barbers Point, Hawaii (USA), during which time the squadron's operations took it to Vietnamese waters for further Market Time flights and also a detachment at NAS Adak, Alaska (USA). Its final assignment was with VP-69, a Naval Air Reserve squadron based at NAS Whidbey Island, Washington (USA). When flown to the National Museum of Naval Aviation at Pensacola, Florida (USA), it was the last P-3A to serve in VP-69.", 
			
			"<b><font color=\"#ff3333\">Three Republic F-105D Thunderchief</font></b><br><br>Three Republic F-105D Thunderchief fighters in the early 1960s. Visible are F-105D-6-RE (S/N 59-1770), F-105D-5-RE (S/N 59-1750) and F-105D-6-RE (S/N 60-0409). Aircraft 59-1750 was shot down by ground fire o 14 December 1967 during the Vietnam War (Loss Coordinates: 203400 N, 1060700 E) while being assigned to the 469th TFS, 388th TFW at Korat RTAFB. The pilot Major James Sehorn was captured and repatriated in 1973.", 
			
			"<b><font color=\"#ff3333\">Grumman EA-6A Intruder</font></b><br><br>A Grumman EA-6A Intruder ECM-aircraft (BuNo 156986) of U.S. Marine Corps composite reconnaissance squadron VMCJ-1 at Da Nang, South Vietnam in June 1970.", 
			
			"<b><font color=\"#ff3333\">McDonnell F-4B-6-MC Phantom II intercepting a Soviet Myasischev 3M bomber</font></b><br><br>A U.S. Navy McDonnell F-4B-6-MC Phantom II (BuNo 148377) from Fighter Squadron VF-21 Freelancers intercepting a Soviet Myasischev 3M bomber (NATO reporting name \"Bison-B\"). VF-21 was assigned to Attack Carrier Air Wing 2 (CVW-2) aboard the aircraft carrier USS Coral Sea (CVA-43) for a deployment to the Western Pacific and the Vietnam War from 29 July 1966 to 23 February 1967.", 
			
			"<b><font color=\"#ff3333\">Lockheed EC-121D Warning Star</font></b><br><br>U.S. Air Force Lockheed EC-121D Warning Star aircraft of the 552nd Airborne Early Warning & Control Wing at Korat Royal Thai Air Force Base, Thailand, during the Vietnam War.", 
			
			"<b><font color=\"#ff3333\">Lockheed YF-12A</font></b><br><br>Lockheed YF-12A 60-6934 in Air Defense Command markings 1963. The only YF-12A in ADC markings, its first test flight occurred on 7 August 1963 at Groom Lake, Nevada. It was extensively tested at Edwards Air Force base. The cost of the Vietnam War, and the perceived lessened need for a Mach-3 interceptor led to the F-12 program being canceled by the end of 1967. This aircraft damaged beyond repair by fire at Edwards during a landing mishap on 14 August 1966; its rear half was salvaged and combined with the front half of a Lockheed static test airframe to create the one and only SR-71C 64-17981.", 
			
			"<b><font color=\"#ff3333\">OV-1 Mohawk</font></b><br><br>Crew of OV-1 Mohawk aircraft on airstrip", 
			
			"<b><font color=\"#ff3333\">Aircraft carrier USS Intrepid (CVS-11)</font></b><br><br>The U.S. aircraft carrier USS Intrepid (CVS-11) refueling the destroyer USS Agerholm (DD-826) in July 1967. Although designated as an anti-submarine carrier, Intrepid made three deloyments to Vietnam as an attack carrier with Attack Carrier Air Wing Ten (CVW-10) assigned. This picture was taken during the second deployment from 11 May to 30 December 1967. Three Grumman E-1B Tracer AEW-aircraft with their distinctive radomes are spotted on the end of the flight deck. These aircraft belonged to carrier early warning squadron VAW-121 Det.11 Griffins.", 
			
			"<b><font color=\"#ff3333\">North American F-100F-10-NA Super Sabre</font></b><br><br>A U.S. Air Force North American F-100F-10-NA Super Sabre (s/n 56-3837), flying in Southeast Asia in July 1968. This aircraft was flown by the \"Misty\" Forward Air Controllers of the 416th Tactical Fighter Squadron, 37th Tactical Fighter Wing. Since 1967, the \"Misty\" FACs were stationed at Phu Cat Air Base, then in 1969, they moved to Tuy Hoa Air Base. This aircraft is now on display at the National Museum of the U.S. Air Force.", 
			
			"<b><font color=\"#ff3333\">Three Nortrop F-5C Freedom Fighter</font></b><br><br>Three U.S. Air Force Nortrop F-5C Freedom Fighter aircraft, armed with 227kg (500 lb) bombs, are shown in the revetment area at Bien Hoa Air Base, South Vietnam, on 31 January 1966. Several North American F-100D Super Sabres and a Lockheed C-130 Hercules are visible in the background.<br>In October 1965 the USAF began a five-month combat evaluation of the F-5A titled \"Skoshi Tiger\". Twelve aircraft were delivered for trials to the 4503rd Tactical Fighter Wing and redesignated as F-5Cs. They performed combat duty in Vietnam, flying more than 3,500 sorties from the 3rd Tactical Fighter Wing at Bien Hoa in South Vietnam. Two aircraft were lost in combat. Though declared a success, the program was more a political gesture than a serious consideration of the type for U.S. service. From April 1966 the aircraft continued operations as 10th Fighter Commando Squadron with their number boosted to seventeen aircraft. In June 1967 the 10th FCS's surviving aircraft were turned over to the South Vietnamese Air Force (VNAF).", 
			
			"<b><font color=\"#ff3333\">Lockheed C-130B/E Hercules</font></b><br><br>A U.S. Air Force Lockheed C-130B/E Hercules aircraft passes low over a drop zone in South Vietnam to deliver a pallet of supplies to ground forces in a forward area. The low altitude parachute extraction system (LAPES) was successfully used to resupply forward area sites where it was impossible for an aircraft to land.", 
			
			"<b><font color=\"#ff3333\">Lockheed C-130B Hercules</font></b><br><br>A U.S. Air Force Lockheed C-130B Hercules aircraft passes low over a drop zone in South Vietnam to deliver a pallet of supplies to ground forces in a forward area, in January 1967. The low altitude parachute extraction system (LAPES) was successfully used to resupply forward area sites where it was impossible for an aircraft to land.", 
			
			"<b><font color=\"#ff3333\">Attack aircraft carrier USS Oriskany (CVA-34)</font></b><br><br>Ships of the U.S. Seventh Fleet ships replenishing in the South China Sea during the Vietnam War, May 1969. Ships visible are (from front to back): the destroyer USS Wiltsie (DD-716), fleet oiler USS Tappahannock (AO-43), attack aircraft carrier USS Oriskany (CVA-34), combat stores ship USS Mars (AFS-1), and USS Perkins (DD-877).", 
			
			"<b><font color=\"#ff3333\">Aircraft carrier USS Coral Sea (CVA-43)</font></b><br><br>The U.S. Navy stores ship USS Aludra (AF-55), center, is approached by the guided missile destroyer USS Cochrane (DDG-21), at left, and the aircraft carrier USS Coral Sea (CVA-43) for underway replenishment, during operations in the South China Sea. The Coral Sea, with assigned Carrier Air Wing 15 (CVW-15), was deployed to Vietnam from 7 December 1964 to 1 November 1965.<br>Note: in the original description, the carrier is wrongly described as USS Midway (CVA-41). Compare the positions of the aircraft elevators and the unique radar arrangement of Coral Sea.", 
			
			"<b><font color=\"#ff3333\">North American F-86L Sabre</font></b><br><br>Royal Thai Air Force North American F-86L Sabre fighters fly formation with a U.S. Air Force TF-102A Delta Dagger from the 509th Fighter Interceptor Squadron over Thailand, in 1966.", 
			
			"<b><font color=\"#ff3333\">Lockheed OP-2E Neptune</font></b><br><br>A U.S. Navy Lockheed OP-2E Neptune (BuNo. 131423) of observation squadron VO-67 on a mission over Laos in 1967/68. VO-67 was employed during the \"Igloo White\" programme to drop sensors along the \"Ho Chi Minh Trail\" to detect movements of enemy troops during the Vietnam War.", 
			
			"<b><font color=\"#ff3333\">North American F-100D-85-NH Super Sabre</font></b><br><br>A U.S. Air Force North American F-100D-85-NH Super Sabre aircraft (s/n 56-3415) fires a salvo of 2.75-inch rockets against an enemy position in South Vietnam in 1967. This aircraft was lost with its pilot, 1Lt Clive Jeffs, after an engine failure near Nha Trang on 12 March 1971.", 
			
			"<b><font color=\"#ff3333\">Nissile cruiser USS Long Beach (CGN-9) with SH-3A</font></b><br><br>The U.S. Navy guided missile cruiser USS Long Beach (CGN-9) while on PIRAZ (Positive Identification Radar Advisory Zone) station off Vietnam between 24 March and 5 April 1967. The photo was taken during highlining operations with the destoyer USS Allen M. Sumner (DD-692). Note the \"Big Mother\" search and rescue Sikorsky SH-3A Sea King helicopter on the fantail. The SH-3A was from Helicopter Anti-Submarine Squadron HS-2 Golden Falcons, which was assigned to Carrier Anti-Submarine Air Group 57 (CVSG-57). CVSG-57 was assigned to the aircraft carrier USS Hornet (CVS-12) for a deplyoment to Vietnam from 27 March to 28 October 1967.", 
			
			"<b><font color=\"#ff3333\">McDonnell RF-101C</font></b><br><br>A U.S. Air Force McDonnell RF-101C (S/N 56-0172) of the 363rd Tactical Reconnaissance Wing, Shaw Air Force Base, South Carolina (USA). This aircraft was assigned to the 45th TRS, 460th TRW, and shot down by gunfire on 2 April 1966 over North Vietnam. The pilot, Captain Daniel James Doughty, USAF, became a prisoner of war.", 
			
			"<b><font color=\"#ff3333\">Fairchild C-123K Provider</font></b><br><br>U.S. Marines head into combat after being airlifted to Ca Lu Combat Base on Highway 9 east of Khe Sanh by a U.S. Air Force Fairchild C-123K Provider aircraft (s/n 54-579) of the 311th Air Commando Squadron, 315th Air Commando Wing, in January 1968. In all, the 13 aircraft delivered 475 troops and over six tons of equipment in 90 minutes during \"Operation Lancaster\".", 
			
			"<b><font color=\"#ff3333\">Douglas VC-118B Liftmaster</font></b><br><br>A U.S. Navy Douglas VC-118B Liftmaster (BuNo 128424) in flight off Honululu, Hawaii (USA).<br>The VC-118B currently on display at the museum pictured flying near Honolulu during its service in Transport Squadron (VR) 21. The museum's VC-118B (Bureau Number 128424) entered service as a R6D-1 on 6 September 1951, the first of this version of the Liftmaster that was delivered to the U.S. Navy. To this end, when it took to the air for its flight to its first squadron, Transport Squadron (VR) 5 at Naval Air Station (NAS) Moffett Field, California, the airplane carried Donald Douglas, Sr., the founder of Douglas Aircraft Company. In VR-5, Naval Air Reserve pilots with civilian airline experience in the type of aircraft, flew it while serving as the initial training cadre for the squadron. During 1954-1955, the airplane was converted to a VIP transport and subsequently joined VR-21 based at NAS Barbers Point, Hawaii, For the next 29 years, which encompassed the entire Vietnam War, the airplane served as a flag transport for the Commander in Chief Pacific and Commander in Chief Pacific Fleet in VR-21. During this time its passengers including admirals, ambassadors, and heads of state. Flight delivered to NAS Pensacola, Florida, in 1983, Bureau Number 128424 was accessioned into the museum collection in 1984.", 
			
			"<b><font color=\"#ff3333\">Lockheed C-130B-LM Hercules</font></b><br><br>A U.S. Air Force Lockheed C-130B-LM Hercules transport (s/n 60-0301) turns at the end of the short runway at Bam Bleh, Vietnam. The transport was one of several taking troops of the First Cavalry Division back to their base camp at An Khe after operation \"Paul Revere IV\" in the southwestern Pleiku province. Air Force aircraft made daily flights to fields like this one carrying troops and supplies to front line units.", 
			
			"<b><font color=\"#ff3333\">Douglas A-4F Skyhawks</font></b><br><br>U.S. Navy Douglas A-4F Skyhawks from Attack Squadron VA-212 Rampant Raiders (NP-3XX), VA-164 Ghost Riders (NP-4XX), and VA-55 War Horses (NP-5XX) on deck of the aircraft carrier USS Hancock (CVA-19). All squadrons were assigned to Attack Carrier Air Wing 21 (CVW-21) aboard the Hancock for a deployment to Vietnam from 2 August 1969 to 15 April 1970.", 
			
			"<b><font color=\"#ff3333\">Republic F-105D Thunderchief</font></b><br><br>A U.S. Air Force Republic F-105D Thunderchief trailing smoke just after interception by an SA-2 missile. The SA-2 did not actually hit an aircraft \u2014 the fuse automatically went off when it neared the target, throwing deadly fragments over a wide area.",
			
			"<b><font color=\"#ff3333\">Douglas A-4E Skyhawk</font></b><br><br>A U.S. Navy Douglas A-4E Skyhawk (BuNo 152022) from Attack Squadron VA-93 Blue Blazers on the aircraft carrier USS Hancock (CVA-19). VA-93 was assigned to Carrier Air Wing 5 (CVW-5) aboard the Hancock for a deployment to Vietnam from 5 January to 22 July 1967. During that deployment the A-4E 152022 was shot down by flak over North Vietnam. The pilot, Lt.JG Read Blaine McCleary, successfully ejected, but was captured and made Prisoner-of-War.", 
			
			"<b><font color=\"#ff3333\">Douglas A-4F Skyhawk</font></b><br><br>U.S. Navy Douglas A-4F Skyhawk assigned to Attack Squadron VA-55 War Horses in flight over the Gulf of Tonkin, carrying an inflight refueling pack. VA-55 was assigned to Attack Carrier Air Wing 21 (CVW-21) aboard the aircraft carrier USS Hancock (CVA-19) for a deployment to Vietnam from 2 August 1969 to 15 April 1970.", 
			
			"<b><font color=\"#ff3333\">North American F-100D-90-NA Super Sabre</font></b><br><br>U.S. Air Force Sgt. Robert D. Gray guides a 308th Tactical Fighter Squadron, 31st Tactical Fighter Wing, North American F-100D-90-NA Super Sabre aircraft (s/n 56-3287) at Tuy Hoa Air Base, South Vietnam, in late 1967. Pilots of the 31st TFW flew 23,069 sorties since deploying to Vietnam in November 1966 and the time the picture was taken. Note: The official description states that this aircraft was returning from a mission. However, it is fully armed.", 
			
			"<b><font color=\"#ff3333\">Two QU-22</font></b><br><br>Two QU-22 PAVE EAGLE aircraft in flight.", 
			
			"<b><font color=\"#ff3333\">Douglas A-1J Skyraider</font></b><br><br>A Douglas A-1J Skyraider (BuNo. 142028) of attack squadron VA-145 Swordsmen about to be catapulted from the aircraft carrier USS Constellation (CVA-64) on 10 Sep 1964. Constellation and embarked Attack Carrier Air Wing Fourteen (CVW-14) were deployed to the Western Pacific from 5 May 1964 to 1 Feb 1965 and became involved in the first attacks of the Vietnam war starting on 4 Aug 1964. The A-1J 142028 was later passed on to the South Vietnamese Air Force.", 
			
			"<b><font color=\"#ff3333\">North American F-100D-75-NA Super Sabre</font></b><br><br>A North American F-100D-75-NA Super Sabre (S/N 56-3184) in flight dropping a 227 kg (500 lb) Snake-Eye bomb on suspected Viet Cong position in 1966. This aircraft was retired to the MASDC on 23 August 1979 as FE0589 and later converted to a QF-100D target drone.", 
			
			"<b><font color=\"#ff3333\">Kaman HH-2C Seasprite</font></b><br><br>A Kaman HH-2C Seasprite (BuNo 151335) of helicopter combat support squadron HC-7 Seadevils. HC-7 was deployed to rescue downed aviators during the Vietnam War.", 
			
			"<b><font color=\"#ff3333\">Fighter-Interceptor Squadron F-102s</font></b><br><br>82d Fighter-Interceptor Squadron F-102s over South Korea 1970. Aircraft were deployed on rotational TDY duty from Naha AB, Okinawa. Note the PACAF tail codes and Southeast Asian camouflage motif, as the squadron also provided air support over USAF bases in South Vietnam", 
			
			"<b><font color=\"#ff3333\">Four McDonnell F-4B Phantom</font></b><br><br>Four U.S. Navy McDonnell F-4B Phantom II (BuNo 151405, 150477, 150646, 148379?) from Fighter Squadron VF-21 Free Lancers in flight. VF-21 was assigned to Carrier Air Wing 2 (CVW-2) aboard the aircraft carrier USS Midway (CVA-41) for a deployment to the Western Pacific from 8 November 1963 to 26 May 1964.<br>The F-4B 150477 was later shot down by flak over Vietnam on 13 October 1967 while in service with Marine Fighter Attack Squadron VMFA-323. Both crew became prisoners of war. 150646 crashed after a total electrical failure over the Gulf of Tonkin on 28 July 1965 while still in service with VF-21. Both crew ejected and were rescued.", 
			
			"<b><font color=\"#ff3333\">Two Ling-Temco-Vought A-7B Corsair</font></b><br><br>Two U.S. Navy Ling-Temco-Vought A-7B Corsair II (BuNo 154538, 154454) from Attack Squadron VA-215 \"Barn Owls\" in flight. VA-215 was assigned to Carrier Air Wing 19 (CVW-19) aboard the aircraft carrier USS Oriskany (CVA-34) for a deployment to Vietnam from 14 May to 18 December 1971. Note that the guns of both aircraft have been fired.",
			
			"<b><font color=\"#ff3333\">Boeing KC-135A Stratotanker</font></b><br><br>A pilot\u2019s-eye view of the U.S. Air Force Boeing KC-135A Stratotanker\u2019s refueling station. Stratotankers could use either the boom by itself, or the hose-and-drogue attachment, seen here. The ability to use either method allowed USAF tankers to service aircraft from all services. U.S. Navy and U.S. Marine Corps aircraft had (and have) probes, while the USAF aircraft used both probes and boom receptacles.", 
			
			"<b><font color=\"#ff3333\">Boeing B-52D-35-BW Stratofortress</font></b><br><br>A U.S. Air Force Boeing B-52D-35-BW Stratofortress (s/n 52-669) dropping bombs over Vietnam. This aircraft was hit by SA-2 surface-to-air missile over North Vietnam during the \"Linebacker II\" offensive on 31 December 1972 and crashed in in Laos. The crew of six ejected, but only five were rescued.", 
			
			"<b><font color=\"#ff3333\">Vought F-8E Crusader</font></b><br><br>U.S. Navy Cdr. Dick Bellinger in a Vought F-8E Crusader (BuNo 150908) from Fighter Squadron VF-162 Hunters launches \"Zuni\" rockets against a target in South Vietnam in 1966. VF-162 was assigned to Attack Carrier Air Wing 16 (CVW-16) aboard the aircraft carrier USS Oriskany (CVA-34) for a deployment to Vietnam from 26 May to 16 November 1966.<br>On 14 July, Cdr. Bellinger was hit by a North Vietnamese Mikoyan-Gurevich MiG-17 in F-8E 150908. He tried to reach Da Nang Air Base but had to eject when his fuel ran out. He was rescued by a helicopter.", 
			
			"<b><font color=\"#ff3333\">Two Ling-Temco-Vought A-7A Corsair II and an A-7B</font></b><br><br>Two U.S. Navy Ling-Temco-Vought A-7A Corsair II from Attack Squadron VA-153 Blue Tail Flies and an A-7B from VA-155 Silver Foxes dropping Mk 82 227 kg bombs over Vietnam. Both squadrons were assigned to to Carrier Air Wing 19 (CVW-19) aboard the aircraft carrer USS Oriskany (CVA-34) for a deployment to Vietnam from 5 June 1972 to 30 March 1973.", 
			
			"<b><font color=\"#ff3333\">Aircraft carrier USS Bon Homme Richard (CVA-31)</font></b><br><br>The U.S. Navy aircraft carrier USS Bon Homme Richard (CVA-31) underway. Bon Homme Richard, with assigned Attack Carrier Air Wing 5 (CVW-5), was deployed to Vietnam from 27 January to 10 October 1968. Note a second carrier on the horizon, either USS Kitty Hawk (CVA-63), deployed to Vietnam 18 November 1967 to 28 June 1968, USS Constellation (CVA-64), deployed to Vietnam 29 May 1968 to 31 January 1969, or USS America (CVA-66), deployed to Vietnam 10 April to 16 December 1968.",
			
			"<b><font color=\"#ff3333\">Grumman A-6A Intruder</font></b><br><br>A U.S. Navy Grumman A-6A Intruder aircraft (BuNo 154148, 154155) from attack squadron VA-196 Main Battery dropping Mk 82 227 kg (500 lbs) bombs over Vietnam. VA-196 was assigned to Attack Carrier Air Wing 14 (CVW-14) aboard the aircraft carrier USS Constellation (CVA-64) for a deployment to Vietnam from 29 May 1968 to 31 January 1969.", 
			
			"<b><font color=\"#ff3333\">Three Air Force F-105 Thunderchief and KC-135 Stratotanker</font></b><br><br>Three Air Force F-105 Thunderchief pilots enroute to bomb military target in Vietnam pull up to a flying Air Force \"gas station.\" The refueling aircraft is an Air Force KC-135 Stratotanker", 
			
			"<b><font color=\"#ff3333\">Aircraft carriers USS Oriskany (CVA-34)</font></b><br><br>The U.S. Navy aircraft carriers USS Oriskany (CVA-34), foreground, and USS Bon Homme Richard (CVA-31) underway in the Tonkin Gulf off Vietnam on 14 October 1970. Oriskany, with Carrier Air Wing 19 (CVW-19) embarked, was deployed to Vietnam from 14 May to 10 December 1970.Bon Homme Richard, with Carrier Air Wing 5 (CVW-5) embarked, was deployed to Vietnam from 20 April to 12 November 1970.", 
			
			"<b><font color=\"#ff3333\">Douglas A-3B Skywarrior</font></b><br><br>A U.S. Navy Douglas A-3B Skywarrior (BuNo 138974) from Heavy Attack Squadron VAH-4 Fourrunners Det.G dropping a Mk 83 454 kg bomb in South Vietnam. VAH-4 Det.G was assigned to Attack Carrier Wing 16 (CVW-16) aboard the aircraft carrier USS Oriskany (CVA-34) for a deployment to Vietnam from 5 April to 16 December 1965.", 
			
			"<b><font color=\"#ff3333\">De Havilland C-7B Caribou</font></b><br><br>A U.S. Air Force De Havilland C-7B Caribou (s/n 62-4145) ready for take-off on 13 September 1970. This aircraft was assigned to the 458th Tactical Airlift Squadron, 458th Tactical Airlift Squadron at Cam Ranh Bay air base, South Vietnam.", 
			
			"<b><font color=\"#ff3333\">Cessna O-2A-CE Super Skymaster</font></b><br><br>A U.S. Air Force Cessna O-2A-CE Super Skymaster (s/n 67-21304) fires a smoke rocket to mark an enemy stronghold for strike aircraft in Vietnam. The rocket is visible in the lower left center of the photo.", 
			
			"<b><font color=\"#ff3333\">Douglas EKA-3B Skywarrior refuels a LTV A-7A Corsair II</font></b><br><br>A U.S. Navy Douglas EKA-3B Skywarrior (BuNo 147657) from Electronic Countermeasures Squadron VAQ-130 Det.64 Zappers (VAW-13 Det.64 until 1 October 1968) refuels a LTV A-7A Corsair II from Attack Squadron VA-27 Royal Maces. Both squadrons were assigned to Carrier Air Wing 14 (CVW-14) aboard the aircraft carrier USS Constellation (CVA-64) for a deployment to Vietnam from 29 May 1968 to 31 January 1969.", 
			
			"<b><font color=\"#ff3333\">Fleet oiler USS Tolovana (AO-64) refueling the aircraft carrier USS Franklin D. Roosevelt (CVA-42) and the destroyer USS Black (DD-666)</font></b><br><br>The U.S. Navy fleet oiler USS Tolovana (AO-64) refueling the the aircraft carrier USS Franklin D. Roosevelt (CVA-42) and the destroyer USS Black (DD-666) in the Gulf of Tonkin, 12 September 1966, during that carrier's deployment to Vietnam from 21 June 1966 to 21 February 1967.", 
			
			"<b><font color=\"#ff3333\">Vought F-8E Crusader</font></b><br><br>A U.S. Navy Vought F-8E Crusader from Fighter Squadron VF-211 Checkmates approaches the aircraft carrier USS Bon Homme Richard (CV-31) off Vietnam. VF-211 was assigned to Attack Carrier Air Wing 21 (CVW-21) aboard the Bon Homme Richard for a deployment to Vietnam from 26 January to 25 August 1967.", 
			
			"<b><font color=\"#ff3333\">Sikorsky YCH-54A Tarhe</font></b><br><br>A U.S. Army Sikorsky YCH-54A Tarhe (s/n 64-14202) helicopter in the 1960s. This helicopter was the first of six pre-production aircraft and was written off in Vietnam on 9 August 1966.", 
			
			"<b><font color=\"#ff3333\">Douglas A-1H Skyraider</font></b><br><br>A U.S. Navy Douglas A-1H Skyraider (BuNo 137628) from Attack Squadron VA-215 Barn Owls ready for launching aboard the aircraft carrier USS Hancock (CVA-19) in 1965. IN the background are a Vought F-8C Crusader (NP-440, BuNo 147008) from Fighter Squadron VF-24 Red Checkertails and an F-8E from VF-211 Checkmates (NP-106, BuNo 150914). The aircraft were assigned to Attack Carrier Air Wing 21 (CVW-21) for a deployment to Vietnam from 21 October 1964 to 29 May 1965.<br>The photo was taken during attacks by the carriers of Task Force 77, USS Ranger (CVA-61), USS Coral Sea (CVA-43), and USS Hancock (CVA-19), which conducted air strikes against North Vietnamese bases utilized as training and staging bases for the infiltration of South Vietnam on 7 and 11 Feb 1965 and on 16 and 19 Mar 1965.", 
			
			"<b><font color=\"#ff3333\">Grumman EA-6B-30-GR Prowler</font></b><br><br>A Grumman EA-6B-30-GR Prowler (BuNo 158037) from Tactical Electronic Warfare Squadron VAQ-131 Lancers in flight. VAQ-131 was assigned to Carrier Wir Wing 14 (CVW-14) aboard the aircraft carrier USS Enterprise (CVAN-65) for a deployment to Vietnam from 12 September 1972 to 12 June 1973, this being the second EA-6B squadron to deploy to Vietnam.<br>The EA-6B 15803 was later lost in a crash near Palermo, Sicily (Italy), on 16 December 1979, while in service with VAQ-134. 3 crewmen ejected safely, one was killed.", 
			
			"<b><font color=\"#ff3333\">Aircraft carrier USS Bennington (CVS-20)</font></b><br><br>The U.S. Navy fleet oiler USS Tolovana (AO-64) refueling the the aircraft carrier USS Bennington (CVS-20) during that carrier's deployment to the Western Pacific and Vietnam from 4 November 1966 to 23 May 1967. Aircraft of Carrier Anti-Submarine Air Group 59 (CVSG-59) are visible on the flight deck of Bennington.", 
			
			"<b><font color=\"#ff3333\">North American RA-5C Vigilante refuels from Douglas KA-3B Skywarrior</font></b><br><br>A U.S. Navy North American RA-5C Vigilante (BuNo 149278) from Reconnaissance Heavy Attack Squadron RVAH-13 Bats refuels from Heavy Attack Squadron VAH-4 Fourrunners Douglas KA-3B Skywarrior (BuNo 142653) in flight. Both aircraft were assigned to Attack Carrier Air Wing 11 (CVW-11) aboard the aircraft carrier USS Kitty Hawk (CVA-63) for a deployment to Vietnam from 19 October 1965 to 13 June 1966. The KA-3B 142653 was shot down on 12 April 1966 by Chinese MiG-19 fighter over Luichow Peninsula in Kuangtung Province, Hainan Island, China, after having strayed into Chinese airspace (approximately 21\u00b08\u2019N, 111\u00b017\u2019E). The crew was killed. The RA-5C 149278 was later shot down by flak over Ha Tinh Province, North Vietnam, on 5 May 1968, while in service with RVAH-1, CVW-9, aboard USS Enterprise (CVAN-65). Both crew ejected and became prisoners of war.", 
			
			"<b><font color=\"#ff3333\">AH-1 SuperCobra</font></b><br><br>AH-1 SuperCobra, Al Asad Air Base.The Bell AH-1 SuperCobra is a twin-engine attack helicopter based on the US Army's AH-1 Cobra. The twin Cobra family includes the AH-1J SeaCobra, the AH-1T Improved SeaCobra, and the AH-1W SuperCobra. The AH-1W is the backbone of the United States Marine Corps's attack helicopter fleet, but will be replaced in service by the AH-1Z Viper upgrade in the next decade.",
			
			"<b><font color=\"#ff3333\">Grumman E-2B Hawkeye</font></b><br><br>A U.S. Navy Grumman E-2B Hawkeye (BuNo 152479) from Airborne Early Warning Squadron VAW-123 Screwtops after landing aboard the aircraft carrier USS Saratoga (CVA-60). VAW-123 was assigned to Carrier Air Wing 3 (CVW-3) aboard the Saratoga for a deplyoment to Vietnam from 11 April 1972 to 13 February 1973.<br>152479 was retired by the U.S. Navy on 25 October 1985 and sold to the Republic of China Air Force in 1995 (serial 2502, later 2504).",
			
			"<b><font color=\"#ff3333\">Homecoming</font></b><br><br>HICKAM AIR FORCE BASE, Hawaii (Aug. 24, 2007) - Honor guard members from the Joint POW/MIA Accounting Command prepare to conduct a homecoming ceremony for U.S. service members lost during the Vietnam War and World War II and recovered by recovery teams last month in Vietman, Laos and Austria. U.S. Air Force photo by Staff Sgt. Charity Barrett"};

	/**
	 * The normal text colour of a menu button. It is read from the first generated button before
	 * any highlighting, and used to clear the highlight from every other button.
	 */
	int defaultButtonTextColor = 0;

	/**
	 * Field initializers run from top to bottom, so imageArr already exists here. 111 entries
	 * minus the slot-0 placeholder gives 110.
	 */
	int maxImageNum = imageArr.length - 1; // Total number of images

	// Increase this to make application popup ask to rate a few reloads later
	final int RATERELOADED = 3;
	/**
	 * Really counts onSaveInstanceState calls, and it stops rising at RATERELOADED + 1 = 4. The
	 * rating prompt appears in the session whose stored value is exactly 3.
	 */
	int appReloaded = 0; // app startups counter
	/**
	 * Either dialog button sets it to true. It is written to preferences only by a later
	 * onSaveInstanceState that still passes the counter limit.
	 */
	boolean appRated = false; // was app rated

	/**
	 * Scales the view's bitmap uniformly to fit a square of side boundBoxInPx, then sizes the view
	 * to match. The view's drawable must be a BitmapDrawable and its parent a LinearLayout, or the
	 * casts throw ClassCastException.
	 */
	private void scaleImage(ImageView view, int boundBoxInPx) {
		// Get the ImageView and its bitmap for drawing
		Drawable drawing = view.getDrawable();
		// Works on whatever drawable the view holds right now, so calling it twice would scale an
		// already scaled bitmap. screenRepaint avoids that by setting the full-size resource again
		// before each call.
		Bitmap bitmap = ((BitmapDrawable) drawing).getBitmap();

		// Get current dimensions
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		// Determine how much to scale: the smaller factor keeps the image
		// inside the bounding box while either x/y axis touches it.
		float xScale = ((float) boundBoxInPx) / width;
		float yScale = ((float) boundBoxInPx) / height;
		// Example: an 800×600 bitmap with a 480 box gives xScale 0.6 and yScale 0.8. The smaller,
		// 0.6, is chosen, so the result is 480×360, filling the width and leaving spare height.
		float scale = (xScale <= yScale) ? xScale : yScale;

		// Create a matrix for the scaling and add the scaling data
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);

		// Create a new bitmap and convert it to a format understood by the
		// ImageView
		Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
		// The size is read back from the new bitmap because createBitmap rounds to whole pixels.
		// The view is then sized to the pixels that really exist.
		width = scaledBitmap.getWidth(); // re-use
		height = scaledBitmap.getHeight(); // re-use
		BitmapDrawable result = new BitmapDrawable(scaledBitmap);

		// Apply the scaled bitmap
		view.setImageDrawable(result);

		// Now change ImageView's dimensions to match the scaled image
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view
				.getLayoutParams();
		// An exact pixel size keeps the view from stretching the bitmap or leaving empty space
		// around it. This only works because the parent is a LinearLayout.
		params.width = width;
		params.height = height;
		view.setLayoutParams(params);
	}

	/**
	 * Reads the default display size in pixels into sWidth and sHeight. Any exception shows a
	 * toast with "Error 3" and leaves both fields as they were. The annotations silence lint for
	 * the branch that depends on the API level.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	void getDisplaySize() {
		// Screen width and height
		try {
			// Display.getSize exists only from API level 13. Older devices fall back to the
			// deprecated getWidth and getHeight, which return the same pixel values.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
				// only for honeycomb and newer devices
				Display display = getWindowManager().getDefaultDisplay();
				Point size = new Point();
				display.getSize(size);
				sWidth = size.x;
				sHeight = size.y;
			} else {
				Display display = getWindowManager().getDefaultDisplay();
				sWidth = display.getWidth(); // deprecated
				sHeight = display.getHeight(); // deprecated
			}
		} catch (Exception e) {
			Toast.makeText(this, "Error 3: " + e.toString(), Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Redraws everything that depends on currentImage, so it must run after every change of that
	 * index. Example with currentImage 5: minus is active, fast minus is disabled because 5 < 11,
	 * and both plus arrows are active.
	 */
	void screenRepaint() {
		// Check active arrows
		// first minus
		if (currentImage == 1) {
			leftArrowButton.setImageResource(imgleftpassive); // Change
																// Image,
																// not
																// resize
			leftArrowButton.setEnabled(false); // Disable clicks
		} else {
			leftArrowButton.setImageResource(imgleftactive);
			leftArrowButton.setEnabled(true);
		}

		// last plus
		if (currentImage == maxImageNum) {
			rightArrowButton.setImageResource(imgrightpassive);
			rightArrowButton.setEnabled(false);
		} else {
			rightArrowButton.setImageResource(imgrightactive);
			rightArrowButton.setEnabled(true);
		}

		// fast minus
		if (currentImage < (daStep + 1)) {
			leftDoubleArrowButton.setImageResource(imgdoubleleftpassive);
			leftDoubleArrowButton.setEnabled(false);
		} else {
			leftDoubleArrowButton.setImageResource(imgdoubleleftactive);
			leftDoubleArrowButton.setEnabled(true);
		}

		// fast plus
		if (currentImage > (maxImageNum - daStep)) {
			rightDoubleArrowButton.setImageResource(imgdoublerightpassive);
			rightDoubleArrowButton.setEnabled(false);
		} else {
			rightDoubleArrowButton.setImageResource(imgdoublerightactive);
			rightDoubleArrowButton.setEnabled(true);
		}

		// Change Image
		mImageView.setImageResource(imageArr[currentImage]);

		// Once laid out, the picture fits a square as wide as mainLayout. On the first onResume no
		// layout has happened yet and the width is 0, so 70% of the screen width is used instead.
		// For example, 1080 px gives 756, with the cast dropping the fraction.
		if (mainLayout.getWidth() > 0)
			scaleImage(mImageView, mainLayout.getWidth());
		else {
			getDisplaySize();

			scaleImage(mImageView, (int) (0.7 * sWidth));
		}

		// Add description
		descriptionText.setText(Html.fromHtml(ImageComment[currentImage]));

	}

	/**
	 * Animates menuScroll from oldScrollPosition to the top of the current picture's button in ten
	 * steps, then marks that button red. Callers update currentImage first, because the target
	 * button is picked from it.
	 */
	void scrollMenu() {
		final Button currentButton = ((Button) menuLayout
				.getChildAt(currentImage - 1)); // get current button
		final int startY = oldScrollPosition; // Y to scroll from (start-point)
		// getTop is measured inside menuLayout, which is the scrolled content, so it is the scroll
		// offset that brings the button to the top.
		final int endY = currentButton.getTop(); // Y to scroll to (finish-point)

		// Scroll in 10 steps separated by 0.1 sec
		try {
			// A fast second click cancels the animation still running. A cancelled Timer cannot
			// schedule again, so a new one is made.
			if (updateTimer != null) {
				updateTimer.cancel();
				updateTimer = null;
			}
			updateTimer = new Timer();
			// The task stops its own timer, never a newer one that a later click put in updateTimer.
			final Timer timer = updateTimer;
			// A zero delay with a 100 ms period runs the task at 0, 100, …, 900 ms. The task runs
			// on the Timer's own thread, so every view change inside it is posted to the UI
			// thread.
			updateTimer.scheduleAtFixedRate(new TimerTask() {
				// Tick counter from 1 to 10, increased on the Timer thread and read by the posted
				// Runnable.
				int cur = 0;

				@Override
				public void run() {
					cur++;
					MainActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// The product comes before the division, so only one rounding happens
							// per step and step 10 lands exactly on endY. Example: from 0 to 500 the
							// offsets are 50, 100, ..., 500.
							menuScroll.scrollTo(startY, startY + cur * (endY - startY) / 10);

							if (cur == 10) { // last step: highlight the current button
								// Nullify Text Coloring
								int childcount = menuLayout.getChildCount(); 
								// Every button goes back to the default colour before one is
								// marked, so only one entry is ever red. Color.argb(255, 255, 51,
								// 51) is the same #ff3333 red used in the caption titles.
								for (int i = 0; i < childcount; i++) {
									Button unhButton = (Button) menuLayout
											.getChildAt(i);
									unhButton.setTextColor(defaultButtonTextColor);
								}
								currentButton.setTextColor(Color.argb(255, 255,
										51, 51));
							}
						}

					});
					if (DEBUG)
						Log.v(TAG, String.valueOf(cur));
					// Stops after the tenth tick. A cancel called from inside run lets the current
					// run finish and schedules nothing more.
					if (cur == 10)
						timer.cancel();

				}
			}, // Smooth scrolling in steps
					0, 100);
		} catch (Exception e) {
			Toast.makeText(this, "Error 4: " + e.toString(), Toast.LENGTH_LONG)
					.show();
		}
		// Updated at once rather than when the animation ends. A click during an animation
		// therefore starts the next scroll from the previous target, not from where the list
		// happens to be.
		oldScrollPosition = currentButton.getTop(); // Update Scroll Position
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Builds the screen once: window flags, view lookups, one menu button per picture,
		// handlers for the arrows and actions, and the saved launch counter. The picture itself is
		// first drawn in onResume.
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView. Android throws if content has
		// already been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // No title bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // Turn on full
																// screen mode

		setContentView(R.layout.activity_main);

		// Each id must exist in activity_main. A missing one returns null, and the first use of
		// that field throws.
		leftArrowButton = findViewById(R.id.leftArrowButton);
		rightArrowButton = findViewById(R.id.rightArrowButton);
		leftDoubleArrowButton = findViewById(R.id.leftDoubleArrowButton);
		rightDoubleArrowButton = findViewById(R.id.rightDoubleArrowButton);
		setWallpButton = findViewById(R.id.setWallpButton);
		saveSDButton = findViewById(R.id.saveSDButton);

		mImageView = findViewById(R.id.mImageView);

		menuLayout = findViewById(R.id.menuLayout);
		menuScroll = findViewById(R.id.menuScroll);

		mainLayout = findViewById(R.id.mainLayout);

		descriptionText = findViewById(R.id.descriptionText);
		// Long captions can scroll inside the TextView itself instead of being cut off.
		descriptionText.setMovementMethod(new ScrollingMovementMethod());

		// Add buttons to left menu
		for (int k = 1; k <= maxImageNum; k++) {
			Button b = new Button(this);
			menuLayout.addView(b);
			if (k == 1) {
				// Read only from the first button, before any highlighting, so it is the theme's
				// normal colour. Later buttons reuse the stored value.
				defaultButtonTextColor = b.getTextColors().getDefaultColor();
			}

			// Set the onClickListener
			final int j = k; // Button index
			// Anonymous classes may capture only final or effectively final locals. The loop
			// variable k changes, so j and c hold fixed copies for this button.
			final int c = defaultButtonTextColor;
			b.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// A menu click repaints and moves the highlight at once but does not call
					// scrollMenu. The list stays where the user tapped, and oldScrollPosition
					// keeps the last arrow target.
					currentImage = j;
					screenRepaint();
					// Reset text color of all buttons, then highlight the
					// current one
					int childcount = menuLayout.getChildCount();
					for (int i = 0; i < childcount; i++) {
						Button unhButton = (Button) menuLayout
								.getChildAt(i);
						unhButton.setTextColor(c);
					}
					Button currentButton = (Button) menuLayout
							.getChildAt(currentImage - 1);
					currentButton.setTextColor(Color.argb(255,
							255, 51, 51));
				}
			});
			// Set the button text to the image name:
			b.setText(ImageName[k]);
			// Set tag associated with the button. Helps us to determine which
			// button was clicked.
			b.setTag("button" + k);

		}

		// Arrow and action handlers are attached only once, after the views they use have been
		// found.
		setButtonClickListener();

		// Store startups number
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// Missing keys fall back to 0 and false on first start.
		appReloaded = settings.getInt("appReloaded", 0);
		// The counter rises only in onSaveInstanceState, so the licence toast below shows on every
		// start until state has been saved at least once.
		appRated = settings.getBoolean("appRated", false);
		if (DEBUG)
			Log.v(TAG, "onCreate, appReloaded = " + appReloaded);
		if (appReloaded == 0)
			Toast.makeText(
					this,
					"All images is licensed under the Creative Commons Generic license or as a work of the U.S. federal government, the image is in the public domain",
					Toast.LENGTH_LONG).show();

	}// End of OnCreate()

	/**
	 * onResume runs after onRestoreInstanceState, so a restored index is the one painted. The menu
	 * button is marked directly, without a scroll animation.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		screenRepaint();
		Button currentButton = (Button) menuLayout.getChildAt(currentImage - 1);
		currentButton.setTextColor(Color.argb(255, 255, 51, 51));
		// RATE
		if (appReloaded == RATERELOADED && !appRated) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					context);

			// set title
			alertDialogBuilder.setTitle("Please rate app");

			// set dialog message
			alertDialogBuilder
					.setMessage(
							" If you enjoy using \"" + getString(R.string.app_name) + "\", please take a moment to rate it. Thanks for your support! ")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									appRated = true;
									// Rate code
									Uri uri = Uri.parse("market://details?id="
											+ getPackageName());
									Intent goToMarket = new Intent(
											Intent.ACTION_VIEW, uri);
									try {
										startActivity(goToMarket);
									} catch (ActivityNotFoundException e) {
										Toast.makeText(
												MainActivity.this, R.string.couldnt_rate, Toast.LENGTH_LONG)
												.show();
									}
									dialog.cancel();
								}
							})

					.setNegativeButton("No", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									appRated = true;
									dialog.cancel();
								}
							});
			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();
			// show it
			alertDialog.show();
		}
		// END RATE

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		
		// Losing focus, for example when a dialog opens, needs no work. Only regaining focus
		// checks the screen size.
		if(!hasFocus) return;

		// Reads the screen size again on each focus gain, so a rotation or window resize is
		// noticed.
		getDisplaySize();

		// Enlarge fonts when the screen size changes
		if (prevsWidth != sWidth || prevsHeight != sHeight) {
			descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					1.4f * descriptionText.getTextSize());
		}
		prevsWidth = sWidth;
		prevsHeight = sHeight;

	}

	/**
	 * Attaches the four arrow handlers and the two action handlers. Each arrow changes
	 * currentImage, repaints, scrolls the menu, then shows its pressed image. The pressed image is
	 * restored after arrowsTimeDelay only if the arrow can still be used.
	 */
	private void setButtonClickListener() {

		leftArrowButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (DEBUG)
					Log.v(TAG, "-1 Click");

				// screenRepaint already disables this arrow at picture 1, so this guard only
				// protects against a stray click.
				if (currentImage <= 1)
					return; // never

				// Order matters: repaint sets the arrow images for the new index, scrollMenu needs
				// the new index, and only then does the passive image override repaint's choice as
				// press feedback.
				currentImage--;
				screenRepaint();
				scrollMenu();
				leftArrowButton.setImageResource(imgleftpassive); // Press animation

				// At picture 1 the arrow stays passive, which is what screenRepaint chose for the
				// disabled state.
				if (currentImage == 1)
					return; // no more back
				// Autorelease
				Handler handler = new Handler();
				// The Handler is created on the UI thread inside onClick, so the restore runs on
				// that thread 90 ms later.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						leftArrowButton.setImageResource(imgleftactive); // back
																			// to
																			// active
																			// image
					}
				}, arrowsTimeDelay);

			}
		});

		leftDoubleArrowButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (DEBUG)
					Log.v(TAG, "-daStep Click");

				// Jumps back only when a full step fits. For example, 15 goes to 5, while at 10
				// nothing happens, matching the disabled state from screenRepaint.
				if (currentImage > daStep) {
					currentImage = currentImage - daStep;
					screenRepaint();
					scrollMenu();
					leftDoubleArrowButton.setImageResource(imgdoubleleftpassive); // Press
																					// Animation

					if (currentImage <= daStep)
						return; // no more fast back
					// Autorelease
					Handler handler = new Handler();
					// Reached only while another fast step back is still possible, for example
					// after 25 became 15. After 15 became 5, the passive image stays.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							leftDoubleArrowButton
									.setImageResource(imgdoubleleftactive); // back
																			// to
																			// active
																			// image
						}
					}, arrowsTimeDelay);
				}
			}
		});

		rightArrowButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (DEBUG)
					Log.v(TAG, "+1 Click");

				// screenRepaint disables this arrow at maxImageNum, so this guard only protects
				// against a stray click.
				if (currentImage >= maxImageNum)
					return; // never

				currentImage++;
				screenRepaint();
				scrollMenu();
				rightArrowButton.setImageResource(imgrightpassive); // Press
																	// Animation

				if (currentImage == maxImageNum)
					return; // no more forward
				// Autorelease
				Handler handler = new Handler();
				// Restores the active image only when more pictures lie ahead. At the last picture
				// the passive image set just above stays.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						rightArrowButton.setImageResource(imgrightactive); // back
																			// to
																			// active
																			// image
					}
				}, arrowsTimeDelay);
			}
		});

		rightDoubleArrowButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (DEBUG)
					Log.v(TAG, "+daStep Click");

				// Allows a jump only if it stays in range. With 110 pictures, 100 goes to 110 and
				// 101 is refused.
				if (currentImage > maxImageNum - daStep)
					return; // never

				currentImage = currentImage + daStep;
				screenRepaint();
				scrollMenu();
				rightDoubleArrowButton
						.setImageResource(imgdoublerightpassive);

				// For example, 95 goes to 105, and since 105 > 100 the arrow keeps its passive
				// image.
				if (currentImage > maxImageNum - daStep)
					return; // no more fast forward
				// Autorelease
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						rightDoubleArrowButton
								.setImageResource(imgdoublerightactive);
					}
				}, arrowsTimeDelay);
			}
		});

		// Set wallpaper button
		setWallpButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shows the pressed image, then after wpTimeDelay restores it and opens a
				// confirmation dialog. The wallpaper is set only when Yes is chosen.
				setWallpButton.setImageResource(passivesetwallpaper); // Press
																		// Animation

				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						setWallpButton.setImageResource(activesetwallpaper); // back
																				// to
																				// active
																				// image

						// Confirmation alert
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								context);

						// set title
						alertDialogBuilder.setTitle("Set wallpaper");

						// set dialog message
						alertDialogBuilder
								.setMessage("Set current picture as a wallpaper?")
								.setCancelable(false)
								.setPositiveButton("Yes",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												// currentImage is read when Yes is tapped, not when
												// the button was pressed. The raw resource is handed
												// to WallpaperManager.setResource, which needs the
												// SET_WALLPAPER permission.
												WallpaperManager myWallpaperManager = WallpaperManager
														.getInstance(getApplicationContext());
												try {
													myWallpaperManager
															.setResource(imageArr[currentImage]);
													// Plays the default notification sound as an audible
													// sign of success, followed by a short toast.
													Uri notification = RingtoneManager
															.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
													Ringtone setWallpaperRing = RingtoneManager
															.getRingtone(
																	getApplicationContext(),
																	notification);
													setWallpaperRing.play();

													Toast.makeText(
															MainActivity.this,
															R.string.picture_setwp,
															Toast.LENGTH_SHORT)
															.show();
												} catch (IOException ex) {
													Toast.makeText(
															MainActivity.this,
															R.string.couldnt_set_wallpaper,
															Toast.LENGTH_LONG)
															.show();
												}
												dialog.cancel();
											}
										})

								.setNegativeButton("No",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												dialog.cancel();
											}
										});
						// create alert dialog
						AlertDialog alertDialog = alertDialogBuilder.create();
						// show it
						alertDialog.show();

					}
				}, wpTimeDelay);
			}
		});

		// Save to SD button
		saveSDButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same pattern as the wallpaper button: a short press image, then a confirmation
				// dialog after sdTimeDelay, with the save running only on Yes.
				saveSDButton.setImageResource(passivesavesd); // Press
																// Animation

				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						saveSDButton.setImageResource(activesavesd); // back
																		// to
																		// active
																		// image

						// Confirmation alert
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								context);

						// set title
						alertDialogBuilder.setTitle("Save to SD card");

						// set dialog message
						alertDialogBuilder
								.setMessage("Save current picture to SD card?")
								.setCancelable(false)
								.setPositiveButton("Yes",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												// Save the current picture
												// as JPEG on external storage
												try {
													// Decodes the full picture from resources, not the
													// scaled copy on screen, so the file keeps the
													// resource's own resolution.
													Bitmap mbmap = BitmapFactory
															.decodeResource(
																	context.getResources(),
																	imageArr[currentImage]);

													// Files go into the root of the shared external
													// storage directory.
													String extStorageDirectory = Environment
															.getExternalStorageDirectory()
															.toString();
													// '/' in a name would be
													// taken as a directory
													File file = new File(
															extStorageDirectory,
															ImageName[currentImage]
																	.replace('/', '_')
																	+ ".jpg");
													// Opening the stream creates the file, or empties an
													// existing one. If it cannot be opened,
													// FileNotFoundException skips straight to the outer
													// catch.
													OutputStream outStream = new FileOutputStream(
															file);
													try {
														// Writes at jpegQ quality, 100 here. A failed
														// write, e.g. on a full card, makes compress
														// return false.
														if (!mbmap.compress(
																Bitmap.CompressFormat.JPEG,
																jpegQ, outStream))
															throw new IOException(
																	"Could not write " + file);
														// Flush and close run only after compress has
														// returned true.
														outStream.flush();
														outStream.close();
													} catch (Exception e) {
														// A failed write closes the stream and leaves
														// no partial file behind.
														outStream.close();
														// Rethrowing passes the failure to the outer
														// handler, which reports it, so the success toast
														// below is skipped.
														file.delete();
														throw e;
													}
													Toast.makeText(
															MainActivity.this,
															R.string.picture_saved,
															Toast.LENGTH_SHORT)
															.show();
												} catch (Exception e) {
													// Shows the exception text and, since WARNING is
													// true, also writes it to the log. The dialog is
													// closed whether the save worked or not.
													Toast.makeText(
															MainActivity.this,
															e.toString(),
															Toast.LENGTH_LONG)
															.show();
													if (WARNING)
														Log.w(TAG,
																"Exception: "
																		+ e);
												}
												dialog.cancel();
											}
										})

								.setNegativeButton("No",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												dialog.cancel();
											}
										});
						// create alert dialog
						AlertDialog alertDialog = alertDialogBuilder.create();
						// show it
						alertDialog.show();

					}
				}, sdTimeDelay);
			}
		});

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Stores the index under "count" for onRestoreInstanceState. It also raises the launch
		// counter, because the system calls this method whenever the activity may be destroyed, so
		// the counter counts saves rather than true launches.
		super.onSaveInstanceState(outState);
		// Save the current image
		outState.putInt("count", currentImage);
		// Count reloads
		if (appReloaded < RATERELOADED + 1) {
			// The limit of 4 stops the counter once the prompt has had its chance. appRated is
			// written along with it, so a Yes or No from the prompt session is kept.
			appReloaded++;
			SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("appReloaded", appReloaded);
			editor.putBoolean("appRated", appRated);

			// Commit the edits!
			editor.commit();
		}
		if (DEBUG)
			Log.v(TAG, "onSaveInstanceState, appReloaded = " + appReloaded);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Called only when a saved bundle exists, after onStart and before onResume. The "count"
		// key is therefore present, and onResume paints the restored picture.
		super.onRestoreInstanceState(savedInstanceState);
		// Restore the current image
		currentImage = savedInstanceState.getInt("count");
	}

}
