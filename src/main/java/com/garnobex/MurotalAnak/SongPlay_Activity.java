/*
 * Plays one bundled audio track chosen by an index from the launching intent, and shows its title
 * and text from three parallel static arrays. onCreate reads the index, fills the views, creates
 * the MediaPlayer and attaches the listeners. play() only attaches the play/pause button handler,
 * so nothing plays until the user taps that button. Each tap records the track length, toggles
 * playback, and restarts a once-per-second Handler chain that moves the seek bar and updates the
 * elapsed-time label. onDestroy stops and releases the player and cancels that chain.
 */
package com.garnobex.MurotalAnak;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SongPlay_Activity extends Activity {

	/**
	 * Titles for the heading. Entry i here goes with entry i in song_lyrics and song_playlist. The
	 * three arrays must keep the same length (24) and the same order, or an intent position will
	 * pair a title with the wrong text or audio, or run out of bounds.
	 */
	public static String[] song_heading = {
	    "Al fatihah",
	    "Al Baqoroh 255 ( AYAT KURSI)",
	    "Al A'laa",
	    "Ash-Shams",
	    "Al Lail",
	    "Adh Dhuhaa",
	    "Al Insyirah",
	    "At Tiin",
	    "Al Alaq",
	    "Al Qadr",
	    "Az Zalzaalah",
	    "At Takaathur",
	    "Al 'Asr",
	    "Al Humazah",
	    "Al Fiil",
	    "Al Quraysh",
	    "Al Ma'un",
	    "Al Kautsar",
	    "Al Kaafirun",
	    "An Nasr",
	    "Al Lahab",
	    "Al Ikhlas",
	    "Al Falaq",
	    "An Naas"
	};
		
	/**
	 * Text for each entry, built by joining string pieces with no separator added, so each piece
	 * carries its own ending punctuation. Each entry goes through Html.fromHtml before display, so
	 * markup characters added here would be parsed rather than shown as typed.
	 */
	public static String[] song_lyrics = {
			"Dengan menyebut nama Allah Yang Maha Pemurah lagi Maha Penyayang."+
			"Segala puji bagi Allah, Tuhan semesta alam." +
			"Maha Pemurah lagi Maha Penyayang." +
			"Yang menguasai di Hari Pembalasan." +
			"Hanya Engkaulah yang kami sembah, dan hanya kepada Engkaulah kami meminta pertolongan." +
			"Tunjukilah kami jalan yang lurus," +
			"(yaitu) Jalan orang-orang yang telah Engkau beri nikmat kepada mereka; bukan (jalan) mereka yang dimurkai dan bukan (pula jalan) mereka yang sesat.",
			
			"Allah, tidak ada Tuhan (yang berhak disembah) melainkan Dia Yang Hidup kekal lagi" +
			"terus menerus mengurus (makhluk-Nya); tidak mengantuk dan tidak tidur." +
			"Kepunyaan-Nya apa yang di langit dan di bumi. Tiada yang dapat memberi syafa’at di sisi Allah tanpa izin-Nya? Allah mengetahui apa-apa yang di hadapan mereka dan dibelakang mereka, dan mereka tidak mengetahui apa-apa dari ilmu Allah melainkan apa yang dikehendaki-Nya. Kursi Allah meliputi langit dan bumi. Dan Allah tidak merasa berat memelihara keduanya, dan Allah Maha Tinggi lagi Maha Besar.",
			
			"Sucikanlah nama Tuhanmu Yang Maha Tingi," +
			"yang menciptakan, dan menyempurnakan (penciptaan-Nya)," +
			"dan yang menentukan kadar (masing-masing) dan memberi petunjuk," +
			"dan yang menumbuhkan rumput-rumputan," +
			"lalu dijadikan-Nya rumput-rumput itu kering kehitam-hitaman." +
			"Kami akan membacakan (Al Quran) kepadamu (Muhammad) maka kamu tidak akan lupa," +
			"kecuali kalau Allah menghendaki. Sesungguhnya Dia mengetahui yang terang dan yang tersembunyi." +
			"dan Kami akan memberi kamu taufik ke jalan yang mudah," +
			"oleh sebab itu berikanlah peringatan karena peringatan itu bermanfaat," +
			"orang yang takut (kepada Allah) akan mendapat pelajaran," +
			"dan orang-orang yang celaka (kafir) akan menjauhinya." +
			"(Yaitu) orang yang akan memasuki api yang besar (neraka)." +
			"Kemudian dia tidak akan mati di dalamnya dan tidak (pula) hidup." +
			"Sesungguhnya beruntunglah orang yang membersihkan diri (dengan beriman)," +
			"dan dia ingat nama Tuhannya, lalu dia sembahyang." +
			"Tetapi kamu (orang-orang kafir) memilih kehidupan duniawi." +
			"Sedang kehidupan akhirat adalah lebih baik dan lebih kekal." +
			"Sesungguhnya ini benar-benar terdapat dalam kitab-kitab yang dahulu," +
			"(yaitu) Kitab-kitab Ibrahim dan Musa",
			
			"Demi matahari dan cahayanya di pagi hari," +
			"dan bulan apabila mengiringinya," +
			"dan siang apabila menampakkannya," +
			"dan malam apabila menutupinya," +
			"dan langit serta pembinaannya," +
			"dan bumi serta penghamparannya," +
			"dan jiwa serta penyempurnaannya (ciptaannya)," +
			"maka Allah mengilhamkan kepada jiwa itu (jalan) kefasikan dan ketakwaannya." +
			"sesungguhnya beruntunglah orang yang mensucikan jiwa itu," +
			"dan sesungguhnya merugilah orang yang mengotorinya." +
			"(Kaum) Tsamud telah mendustakan (rasulnya) karena mereka melampaui batas," +
			"ketika bangkit orang yang paling celaka di antara mereka," +
			"lalu Rasul Allah (Saleh) berkata kepada mereka: (Biarkanlah) unta betina Allah dan minumannya." +
			"Lalu mereka mendustakannya dan menyembelih unta itu, maka Tuhan mereka membinasakan mereka disebabkan dosa mereka, lalu Allah menyama-ratakan mereka (dengan tanah)," +
			"dan Allah tidak takut terhadap akibat tindakan-Nya itu.",
			
			"Demi malam apabila menutupi (cahaya siang)," +
			"dan siang apabila terang benderang," +
			"dan penciptaan laki-laki dan perempuan," +
			"sesungguhnya usaha kamu memang berbeda-beda." +
			"Adapun orang yang memberikan (hartanya di jalan Allah) dan bertakwa," +
			"dan membenarkan adanya pahala yang terbaik (surga)," +
			"maka Kami kelak akan menyiapkan baginya jalan yang mudah." +
			"Dan adapun orang-orang yang bakhil dan merasa dirinya cukup," +
			"serta mendustakan pahala terbaik," +
			"maka kelak Kami akan menyiapkan baginya (jalan) yang sukar." +
			"Dan hartanya tidak bermanfaat baginya apabila ia telah binasa." +
			"dan sesungguhnya kepunyaan Kamilah akhirat dan dunia." +
			"Maka, kami memperingatkan kamu dengan neraka yang menyala-nyala." +
			"Tidak ada yang masuk ke dalamnya kecuali orang yang paling celaka," +
			"yang mendustakan (kebenaran) dan berpaling (dari iman)." +
			"Dan kelak akan dijauhkan orang yang paling takwa dari neraka itu," +
			"yang menafkahkan hartanya (di jalan Allah) untuk membersihkannya," +
			"padahal tidak ada seseorangpun memberikan suatu nikmat kepadanya yang harus dibalasnya," +
			"tetapi (dia memberikan itu semata-mata) karena mencari keridhaan Tuhannya yang Maha Tinggi." +
			"Dan kelak dia benar-benar mendapat kepuasan.",
			
			"Demi waktu matahari sepenggalahan naik," +
			"dan demi malam apabila telah sunyi (gelap)," +
			"Tuhanmu tiada meninggalkan kamu dan tiada (pula) benci kepadamu." +
			"Dan sesungguhnya hari kemudian itu lebih baik bagimu daripada yang sekarang (permulaan)." +
			"Dan kelak Tuhanmu pasti memberikan karunia-Nya kepadamu , lalu (hati) kamu menjadi puas." +
			"Bukankah Dia mendapatimu sebagai seorang yatim, lalu Dia melindungimu?" +
			"Dan Dia mendapatimu sebagai seorang yang bingung, lalu Dia memberikan petunjuk." +
			"Dan Dia mendapatimu sebagai seorang yang kekurangan, lalu Dia memberikan kecukupan." +
			"Sebab itu, terhadap anak yatim janganlah kamu berlaku sewenang-wenang." +
			"Dan terhadap orang yang minta-minta, janganlah kamu menghardiknya." +
			"Dan terhadap nikmat Tuhanmu, maka hendaklah kamu siarkan.",
			
			"Bukankah Kami telah melapangkan untukmu dadamu?," +
			"dan Kami telah menghilangkan daripadamu bebanmu," +
			"yang memberatkan punggungmu?" +
			"Dan Kami tinggikan bagimu sebutan (nama)mu," +
			"Karena sesungguhnya sesudah kesulitan itu ada kemudahan," +
			"sesungguhnya sesudah kesulitan itu ada kemudahan." +
			"Maka apabila kamu telah selesai (dari sesuatu urusan), kerjakanlah dengan sungguh-sungguh (urusan) yang lain," +
			"dan hanya kepada Tuhanmulah hendaknya kamu berharap.",
			
			"Demi (buah) Tin dan (buah) Zaitun," +
			"dan demi bukit Sinai," +
			"dan demi kota (Mekah) ini yang aman," +
			"sesungguhnya Kami telah menciptakan manusia dalam bentuk yang sebaik-baiknya." +
			"Kemudian Kami kembalikan dia ke tempat yang serendah-rendahnya (neraka)," +
			"kecuali orang-orang yang beriman dan mengerjakan amal saleh; maka bagi mereka pahala yang tiada putus-putusnya." +
			"Maka apakah yang menyebabkan kamu mendustakan (hari) pembalasan sesudah (adanya keterangan-keterangan) itu?" +
			"Bukankah Allah Hakim yang seadil-adilnya?",
			
			"Bacalah dengan (menyebut) nama Tuhanmu Yang menciptakan," +
			"Dia telah menciptakan manusia dari segumpal darah." +
			"Bacalah, dan Tuhanmulah Yang Maha Pemurah," +
			"Yang mengajar (manusia) dengan perantaran kalam," +
			"Dia mengajar kepada manusia apa yang tidak diketahuinya." +
			"Ketahuilah! Sesungguhnya manusia benar-benar melampaui batas," +
			"karena dia melihat dirinya serba cukup." +
			"Sesungguhnya hanya kepada Tuhanmulah kembali(mu)." +
			"Bagaimana pendapatmu tentang orang yang melarang," +
			"seorang hamba ketika mengerjakan shalat," +
			"bagaimana pendapatmu jika orang yang melarang itu berada di atas kebenaran," +
			"atau dia menyuruh bertakwa (kepada Allah)?" +
			"Bagaimana pendapatmu jika orang yang melarang itu mendustakan dan berpaling?" +
			"Tidaklah dia mengetahui bahwa sesungguhnya Allah melihat segala perbuatannya?" +
			"Ketahuilah, sungguh jika dia tidak berhenti (berbuat demikian) niscaya Kami tarik ubun-ubunnya," +
			"(yaitu) ubun-ubun orang yang mendustakan lagi durhaka." +
			"Maka biarlah dia memanggil golongannya (untuk menolongnya)," +
			"kelak Kami akan memanggil malaikat Zabaniyah," +
			"sekali-kali jangan, janganlah kamu patuh kepadanya; dan sujudlah dan dekatkanlah (dirimu kepada Tuhan).",
			
			"Sesungguhnya Kami telah menurunkannya (Al Quran) pada malam kemuliaan." +
			"Dan tahukah kamu apakah malam kemuliaan itu?" +
			"Malam kemuliaan itu lebih baik dari seribu bulan." +
			"Pada malam itu turun malaikat-malaikat dan malaikat Jibril dengan izin Tuhannya untuk mengatur segala urusan." +
			"Malam itu (penuh) kesejahteraan sampai terbit fajar.",
			
			"Apabila bumi digoncangkan dengan goncangan (yang dahsyat)," +
			"dan bumi telah mengeluarkan beban-beban berat (yang dikandung)nya," +
			"dan manusia bertanya: Mengapa bumi (menjadi begini)?," +
			"pada hari itu bumi menceritakan beritanya," +
			"karena sesungguhnya Tuhanmu telah memerintahkan (yang sedemikian itu) kepadanya." +
			"Pada hari itu manusia ke luar dari kuburnya dalam keadaan bermacam-macam, supaya diperlihatkan kepada mereka (balasan) pekerjaan mereka," +
			"Barangsiapa yang mengerjakan kebaikan seberat dzarrahpun, niscaya dia akan melihat (balasan)nya." +
			"Dan barangsiapa yang mengerjakan kejahatan sebesar dzarrahpun, niscaya dia akan melihat (balasan)nya pula.",
			
			"Bermegah-megahan telah melalaikan kamu," +
			"sampai kamu masuk ke dalam kubur." +
			"Janganlah begitu, kelak kamu akan mengetahui (akibat perbuatanmu itu)," +
			"dan janganlah begitu, kelak kamu akan mengetahui." +
			"Janganlah begitu, jika kamu mengetahui dengan pengetahuan yang yakin," +
			"niscaya kamu benar-benar akan melihat neraka Jahiim," +
			"dan sesungguhnya kamu benar-benar akan melihatnya dengan 'ainul yaqin." +
			"kemudian kamu pasti akan ditanyai pada hari itu tentang kenikmatan (yang kamu megah-megahkan di dunia itu).",
			
			"Demi masa." +
			"Sesungguhnya manusia itu benar-benar dalam kerugian," +
			"kecuali orang-orang yang beriman dan mengerjakan amal saleh dan nasehat menasehati supaya mentaati kebenaran dan nasehat menasehati supaya menetapi kesabaran.",
			
			"Kecelakaanlah bagi setiap pengumpat lagi pencela," +
			"yang mengumpulkan harta dan menghitung-hitung," +
			"dia mengira bahwa hartanya itu dapat mengkekalkannya," +
			"sekali-kali tidak! Sesungguhnya dia benar-benar akan dilemparkan ke dalam Huthamah." +
			"Dan tahukah kamu apa Huthamah itu?" +
			"(yaitu) api (yang disediakan) Allah yang dinyalakan," +
			"yang (membakar) sampai ke hati." +
			"Sesungguhnya api itu ditutup rapat atas mereka," +
			"(sedang mereka itu) diikat pada tiang-tiang yang panjang.",
			
			"Apakah kamu tidak memperhatikan bagaimana Tuhanmu telah bertindak terhadap tentara bergajah?" +
			"Bukankah Dia telah menjadikan tipu daya mereka (untuk menghancurkan Ka'bah) itu sia-sia?" +
			"dan Dia mengirimkan kapada mereka burung yang berbondong-bondong," +
			"yang melempari mereka dengan batu (berasal) dari tanah yang terbakar," +
			"lalu Dia menjadikan mereka seperti daun-daun yang dimakan (ulat).",
			
			"Karena kebiasaan orang-orang Quraisy," +
			"(yaitu) kebiasaan mereka bepergian pada musim dingin dan musim panas." +
			"Maka hendaklah mereka menyembah Tuhan Pemilik rumah ini (Ka'bah)." +
			"Yang telah memberi makanan kepada mereka untuk menghilangkan lapar dan mengamankan mereka dari ketakutan.",
			
			"Tahukah kamu (orang) yang mendustakan agama?" +
			"Itulah orang yang menghardik anak yatim," +
			"dan tidak menganjurkan memberi makan orang miskin." +
			"Maka kecelakaanlah bagi orang-orang yang shalat," +
			"(yaitu) orang-orang yang lalai dari shalatnya," +
			"orang-orang yang berbuat riya," +
			"dan enggan (menolong dengan) barang berguna.",
			
			"Sesungguhnya Kami telah memberikan kepadamu nikmat yang banyak." +
			"Maka dirikanlah shalat karena Tuhanmu; dan berkorbanlah." +
			"Sesungguhnya orang-orang yang membenci kamu dialah yang terputus.",
			
			"Katakanlah: Hai orang-orang kafir," +
			"Aku tidak akan menyembah apa yang kamu sembah." +
			"Dan kamu bukan penyembah Tuhan yang aku sembah." +
			"Dan aku tidak pernah menjadi penyembah apa yang kamu sembah," +
			"dan kamu tidak pernah (pula) menjadi penyembah Tuhan yang aku sembah." +
			"Untukmu agamamu, dan untukkulah, agamaku",
			
			"Apabila telah datang pertolongan Allah dan kemenangan," +
			"dan kamu lihat manusia masuk agama Allah dengan berbondong-bondong," +
			"maka bertasbihlah dengan memuji Tuhanmu dan mohonlah ampun kepada-Nya. Sesungguhnya Dia adalah Maha Penerima taubat.",
			
			"Binasalah kedua tangan Abu Lahab dan sesungguhnya dia akan binasa." +
			"Tidaklah berfaedah kepadanya harta bendanya dan apa yang ia usahakan." +
			"Kelak dia akan masuk ke dalam api yang bergejolak." +
			"Dan (begitu pula) istrinya, pembawa kayu bakar." +
			"Yang di lehernya ada tali dari sabut.",
			
			"Katakanlah: Dialah Allah, Yang Maha Esa." +
			"Allah adalah Tuhan yang bergantung kepada-Nya segala sesuatu." +
			"Dia tiada beranak dan tidak pula diperanakkan," +
			"dan tidak ada seorangpun yang setara dengan Dia.",
			
			"Katakanlah: Aku berlindung kepada Tuhan Yang Menguasai subuh," +
			"dari kejahatan makhluk-Nya," +
			"dan dari kejahatan malam apabila telah gelap gulita," +
			"dan dari kejahatan wanita-wanita tukang sihir yang menghembus pada buhul-buhul," +
			"dan dari kejahatan pendengki bila ia dengki.",
			"Katakanlah: Aku berlindung kepada Tuhan (yang memelihara dan menguasai) manusia." +
			"Raja manusia." +
			"Sembahan manusia." +
			"Dari kejahatan (bisikan) syaitan yang biasa bersembunyi," +
			"yang membisikkan (kejahatan) ke dalam dada manusia," +
			"dari (golongan) jin dan manusia."
		};  
		
		
		/**
		 * Raw audio resource IDs handed to MediaPlayer.create; entry i is played for the title in
		 * song_heading[i].
		 */
		public static int[] song_playlist = {
			R.raw.lagu1,
			R.raw.lagu2,
			R.raw.lagu3,
			R.raw.lagu4,
			R.raw.lagu5,
			R.raw.lagu6,
			R.raw.lagu7,
			R.raw.lagu8,
			R.raw.lagu9,
			R.raw.lagu10,
			R.raw.lagu11,
			R.raw.lagu12,
			R.raw.lagu13,
			R.raw.lagu14,
			R.raw.lagu15,
			R.raw.lagu16,
			R.raw.lagu17,
			R.raw.lagu18,
			R.raw.lagu19,
			R.raw.lagu20,
			R.raw.lagu21,
			R.raw.lagu22,
			R.raw.lagu23,
			R.raw.lagu24
		};
	
      // widgets views
	  ImageView imgplay,imgabout,imghome,imgdownload;
      TextView txtsong;
      TextView txttitle;
      TextView txtstarttime;
      TextView txtendtime;
      SeekBar seekbar;
      private AdView mAdView;
        
      //creating global variables
      private final Handler handler = new Handler();
      /**
       * Track length in ms. It stays 0 until the play button is first tapped, and only that tap
       * leads to seeking or progress math that divide by it.
       */
      private int mediaFileLengthInMilliseconds;
      private MediaPlayer mediaPlayer;
      /**
       * The currently posted progress tick, kept so it can be removed before a new one is posted
       * and again when the activity is destroyed.
       */
      Runnable notification;
      /**
       * Index into all three static arrays, read from the launching intent's "position" extra; it
       * must be from 0 to 23.
       */
      int position;
	  
	/**
	 * Sets up the screen for one track, in a fixed order. The title bar is removed before
	 * setContentView because window features must be requested before content is added. Views are
	 * looked up before they are filled, and the player is created before listeners are attached to
	 * it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		//hide the title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.songplay_activity);
		
		 // Ad banner
	      this.mAdView = (AdView) findViewById(R.id.adView);
	      // Builds a default ad request and loads it into the banner declared in the layout.
	      AdRequest adRequest = new AdRequest.Builder().build();
	      mAdView.loadAd(adRequest);
		
		//widget
		txttitle = (TextView) findViewById(R.id.text_heading);
		txtsong = (TextView) findViewById(R.id.text_songyrics);
		txtstarttime = (TextView)findViewById(R.id.xstarttimer);
		txtendtime = (TextView)findViewById(R.id.xendtimer);
		seekbar = (SeekBar) findViewById(R.id.seekBar1);
		imgplay = (ImageView) findViewById(R.id.imgbtnplypause);
		imgabout = (ImageView) findViewById(R.id.about_uspla);
		imghome = (ImageView) findViewById(R.id.ximgvwHome);
			
		//get intent
		position = getIntent().getExtras().getInt("position");
		
		//display title
		txttitle.setText(song_heading[position]);
		
		//display lyrics as HTML text
		String formattedString = Html.fromHtml(song_lyrics[position]).toString();
		// fromHtml parses the text as HTML and toString drops the styling, so the view gets plain
		// text with tags removed and entities decoded.
		txtsong.setText(formattedString);
		
		// tukar play lagu
		mediaPlayer = MediaPlayer.create(this, song_playlist[position]);
		// Only installs the play/pause click handler; playback starts on the first tap, not here.
		play();
		
		//detect in about pls
		imgabout.setOnClickListener(new OnClickListener() {
			 
			 @Override
			public void onClick(View v) {
				 // Opens the about screen on top of this one; this handler does not touch the
				 // player.
				 Intent intentabo = new Intent(getApplicationContext(), About_Activity.class);
				 startActivity(intentabo);
			 }
		 });
		 
		//detect in Home
		 imghome.setOnClickListener(new OnClickListener() {
			 
			 @Override
			public void onClick(View v) {
				 // Acts like the back button: it finishes this activity, which leads to onDestroy
				 // and the release of the player.
				 onBackPressed();
			 }
		 });


		  
		 // seekbar changebar
		  seekbar.setOnTouchListener(new OnTouchListener() {
			  
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Seeking happens only while playing, which also means
				// mediaFileLengthInMilliseconds was set by an earlier tap. The length is divided
				// by 100 before being multiplied by the progress, which this class sets as a
				// percentage. For example, 215000 ms at progress 40 gives 2150 × 40 = 86000 ms.
				if (mediaPlayer.isPlaying()){
					SeekBar sb = (SeekBar)v;
					int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100)* sb.getProgress();
					mediaPlayer.seekTo(playPositionInMillisecconds);
				}
				
				// Returning false leaves the touch to the SeekBar's own handling, so the thumb
				// still follows the finger.
				return false;
			}
		});
		
		mediaPlayer.setOnBufferingUpdateListener(new OnBufferingUpdateListener() {
			
			@Override
			public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
				// percent is the buffered share of the track, shown as the seek bar's secondary
				// progress on the same 0–100 scale the primary progress uses.
				seekbar.setSecondaryProgress(percent);
			}
		});

		mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				// Only swaps the icon back to play. The progress chain ends on its own at its next
				// tick, because isPlaying is false by then.
				imgplay.setImageResource(R.drawable.play_btn); 
			}
		});

	} 
	
	
	//play handler
	public void play(){
		
		// Each tap refreshes the end-time label, toggles between playing and paused, swaps the
		// button icon and the label's blinking to match, and then runs one progress update.
		imgplay.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The length is read again on every tap, so it is always set before any progress
				// or seek math uses it.
				mediaFileLengthInMilliseconds = mediaPlayer.getDuration(); // gain total time
				// Formats the length as minutes.seconds. For example, 215000 ms gives totalinsec
				// 215, sec 35 and minute 3, so the label reads "03.35".
				int totalinsec = mediaFileLengthInMilliseconds / 1000;
				int sec = totalinsec%60;
				int minute = (mediaFileLengthInMilliseconds / 60000)%60;
				String timefinish = "0"+minute+"."+pad(sec);
				txtendtime.setText(timefinish);
				
				if (!mediaPlayer.isPlaying()){
					mediaPlayer.start(); // start lagu
					imgplay.setImageResource(R.drawable.pause_btn); // replace gmbr gan btn
					// Ends the blinking that marks the paused state.
					txtstarttime.clearAnimation();
				}else {
					mediaPlayer.pause(); // pause lagu
					 // While paused, the elapsed-time label blinks, fading from invisible to
					 // visible over 100 ms after a 20 ms offset and repeating until the next play
					 // tap clears it.
					 Animation anim = new AlphaAnimation(0.0f, 1.0f);
				        anim.setDuration(100); //You can manage the blinking time with this parameter
				        anim.setStartOffset(20);
				        anim.setRepeatCount(Animation.INFINITE);
				        txtstarttime.startAnimation(anim);
					imgplay.setImageResource(R.drawable.play_btn); // replace gmbtr play on btn
				}
				// Called in both branches. After start it begins the once-per-second chain; after
				// pause it only refreshes the bar once and posts nothing.
				primarySeekBarProgressUpdater();
			}
		});	
		
	}
	
	/**
	 * Sets the seek bar to the share of the track already played and, while playing, posts the
	 * next tick one second later. Each tick calls this method again before it updates the elapsed
	 * label, so the chain keeps itself going until the first tick that finds the player stopped.
	 * Example: 86000 ms of 215000 gives 0.4 × 100 = 40.
	 */
	private void primarySeekBarProgressUpdater(){
		// progress as a percentage of the track length
		seekbar.setProgress((int)(((float)mediaPlayer.getCurrentPosition()/mediaFileLengthInMilliseconds)*100));
		
		if (mediaPlayer.isPlaying()){
			// Removing any pending tick first stops repeated taps from stacking several chains
			// that would each repost every second.
			handler.removeCallbacks(notification); // keep one update chain
			notification = new Runnable(){
			
				@Override
				public void run() {
					primarySeekBarProgressUpdater();
					int left = mediaPlayer.getCurrentPosition();
					// Elapsed time uses the same format as the total. For example, 65000 ms gives
					// 1 minute and 5 seconds, shown as "01.05".
					int lefttosecond = (left/1000)%60;
					int leftminute = (left / 60000)%60;
					String timeleft = "0"+leftminute+"."+pad(lefttosecond);
					txtstarttime.setText(timeleft);
				}
				
				
			};
			// The one-second delay sets both the seek bar's refresh rate and the elapsed label's
			// refresh rate.
			handler.postDelayed(notification, 1000);
		}
	}
	
	/**
	 * Left-pads a seconds value to two digits, so 5 becomes "05" and 35 stays "35".
	 */
	private String pad(int number) {
		if (number>=10){
			return String.valueOf(number);
		}else {
			return "0" + String.valueOf(number);
		}
	}
	
	/**
	 * Frees the player when the screen goes away and removes any pending tick. The field is set to
	 * null so the released player is no longer referenced here.
	 */
	@Override
	public void onDestroy(){
		super.onDestroy();
		//stop and release the player
		mediaPlayer.stop();
		mediaPlayer.release();
		mediaPlayer = null;
		//stop task cancel
		handler.removeCallbacks(notification);
	}
}
