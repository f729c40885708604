/*
 * Keeps the high score, the chosen skin id and the unlocked skin ids in one local file as Base64
 * text laid out as "highscore-skin-id/id/...". readFile decodes it into Control.player and
 * Assets.skins, writing a default file first when none exists. writeFile builds the same layout
 * from Assets.skins and overwrites the file.
 */
package com.lorveno.kunyo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Base64Coder;

public class FileRead {

	/**
	 * True only after readFile had to create the file.
	 */
	boolean ilkacis = false;
	
	FileHandle handle = Gdx.files.local("data/data.lorveno");
	
	FileRead(){
		
	}
	
	void readFile(Control controller){
		String okunmusDosya = "";
		if(handle.exists()){
			okunmusDosya = Base64Coder.decodeString(handle.readString());
		}else{
			writeFile(0,0);
			okunmusDosya = Base64Coder.decodeString(handle.readString());
			ilkacis = true;
		}
		
		if(okunmusDosya!=null){
			// For "12-3-1/4" the high score is 12, skin 3 is applied and skins 1 and 4 are
			// unlocked.
			String[] ayri = okunmusDosya.split("-");
			Control.player.highscore = Integer.parseInt(ayri[0]);
			System.out.println("Score:"+Control.player.highscore);
			String[] skinler = ayri[2].split("/");
			// unlock skins
			for(int j=0;j<Assets.skins.size();j++){
				for(int i=0;i<skinler.length;i++){
					if(Assets.skins.get(j).id == Integer.parseInt(skinler[i]))
						Assets.skins.get(j).unlocked=true;
				}
			}
			
			//set skin
			for(int i=0;i<Assets.skins.size();i++){
				if(Assets.skins.get(i).id == Integer.parseInt(ayri[1])){
					Skin skin = Assets.skins.get(i);
					Control.player.skiniDegistir(skin);
					// Stops at the first skin with the saved id; when no id matches, the player's
					// skin is left as is.
					return;
				}
					
			}
		}
	}
	
	void writeFile(int highscore, int mevcutSkin){
		String acikSkinler="";
		for(int i=0;i<Assets.skins.size();i++){
			if(Assets.skins.get(i).unlocked)
				acikSkinler+=Assets.skins.get(i).id+"/";
		}
		// Drops the trailing slash the loop leaves; an empty string stays empty.
		acikSkinler = removeLastChar(acikSkinler);
			
		String yazdirilacak = highscore+"-"+mevcutSkin+"-"+acikSkinler;
		String encoded = Base64Coder.encodeString(yazdirilacak);
		handle.writeString(encoded,false);
	}
	
	public String removeLastChar(String str) {
	    if (str != null && str.length() != 0) {
	        str = str.substring(0, str.length()-1);
	    }
	    return str;
	}
	
}
