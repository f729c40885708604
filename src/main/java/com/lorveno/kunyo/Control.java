/*
 * Runs one round of play each frame. It paces bullet spawns, scores a bullet that touches the
 * shield of its own color, ends the round when a live bullet reaches the player, and shakes the
 * camera after each score. The four bullets are pooled: resetEverything creates one of each color
 * marked dead, and olustur revives a free one instead of making new objects. So resetEverything
 * must run before the first control call. Round state is shared through static fields and through
 * Game.objects, Game.camera and Game.paused.
 */
package com.lorveno.kunyo;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class Control {
	/**
	 * Static so FileRead and oneMoreChance can reach the player without an instance.
	 */
	static Player player;
	/**
	 * Difficulty clock that grows by 0.001 per control call until it passes 8, shortening the
	 * spawn interval as it grows.
	 */
	public static float timegone=0;
	static boolean gameEnd =false;
	static boolean oneChance = true;
	/**
	 * Scales the spawn interval; resetEverything puts it back to 1.
	 */
	public static float carpan =1;
	Mermi mm;
	Mermi pm;
	Mermi tm;
	Mermi ym;
	int sayac = 0;
	int shakeSayac=0;
	boolean shaker = false;
	boolean ac1=false;
	boolean ac2=false;
	boolean ac3=false;
	boolean ac4=false;
	boolean ac5=false;
	boolean ac6=false;
	boolean ac7=false;
	boolean ac8=false;
	boolean ac9=false;
	boolean postAc = true;
	
	int pauseSayaci=180;
	boolean pauseSayac = false;
	
	Control() {
		player = new Player(960-50, 540-50);
		new PembeKalkan(960-40, 540+47);
		new YesilKalkan(978.0424f, 530.4576f);
		new MaviKalkan(921.5f, 472.4151f);
		new TuruncuKalkan(863.4576f, 528.9576f);
	}

	void resetEverything() { // constructor'daki setlerin aynısı ve oyun durumunun sıfırlanması
		shaker=false;
		shakeSayac=0;
		// A shake can be cut off partway, so the camera and the shake count are put back at rest here.
		Game.camera.position.set(960, 540, 0);//Kamerayı düzeltecek
		Game.camera.update();
		Game.objects = new ArrayList<>();
		player.playerSifirla();
		Game.objects.add(player);
		new PembeKalkan(960-40, 540+47);
		new YesilKalkan(978.0424f, 530.4576f);
		new MaviKalkan(921.5f, 472.4151f);
		new TuruncuKalkan(863.4576f, 528.9576f);
		sayac = 0;
		timegone=0;
		gameEnd = false;
		oneChance = true;
		Game.paused = false;
		
		pauseSayaci=180;
		pauseSayac=false;
		
		ac1=false;
		ac2=false;
		ac3=false;
		ac4=false;
		ac5=false;
		ac6=false;
		ac7=false;
		ac8=false;
		ac9=false;
		
		postAc = true;
		
		mm = new MaviMermi();
		mm.isDead=true;
		ym = new YesilMermi();
		ym.isDead= true;
		tm = new TuruncuMermi();
		tm.isDead= true;
		pm = new PembeMermi();
		pm.isDead = true;
		Control.carpan=1;
	}

	/**
	 * Finds the first live bullet whose center lies within 68 of the player's center, using the
	 * same distance test as collision, and removes it. It then clears gameEnd and uses up
	 * oneChance. A dead bullet in range is skipped, so an exploding one is not the one removed.
	 */
	public static void oneMoreChance() {
		for (int i = 0; i < Game.objects.size(); i++) {
			if (Game.objects.get(i) instanceof Mermi) {
				double sq = Math.pow(Game.objects.get(i).x + 15-(player.x+50), 2);
				double sq2 = Math.pow(Game.objects.get(i).y +15- (player.y +50), 2);
				double dist = Math.sqrt(sq + sq2);
				if (dist < 50+18) {
					if(((Mermi)(Game.objects.get(i))).isDead)
						continue;
					Mermi m = ((Mermi)(Game.objects.get(i)));
					m.isDead = true;
					m.effectDead.start();
					m.effectDead.setPosition(m.x+15,m.y+15);
					m.effect.setDuration(0);
					break;
				}
			}
		}
		oneChance = false;
		gameEnd = false;
	}

	/**
	 * Spawns first, then checks hits, then advances any shake in progress.
	 */
	void control() {
		sayac++;
		if (timegone <= 8)
			timegone += 0.001f;
		// olusturuyor
		if (sayac > (100*(8/(8+timegone)))*carpan) {
			olustur();
			sayac = 0;
		}

		collision();

		if (shaker)
			ShakeCamera();
	}

	void olustur() {
		// Each color gets a quarter of the draws. If the chosen bullet is still alive or still
		// exploding, a fresh draw is made. When none of the four is free, this spawn is skipped.
		if (!(mm.isDead && mm.effectDead.isComplete()) && !(ym.isDead && ym.effectDead.isComplete())
				&& !(pm.isDead && pm.effectDead.isComplete()) && !(tm.isDead && tm.effectDead.isComplete()))
			return;
		double deger = Math.random();

		if (deger < 0.25) {
			if (mm.isDead && mm.effectDead.isComplete()) {
				mm.resetMermi();
			} else {
				olustur();
			}
		} else if (deger < 0.5 && deger > 0.25) {
			if (ym.isDead && ym.effectDead.isComplete()) {
				ym.resetMermi();
			} else {
				olustur();
			}
		} else if (deger > 0.5 && deger < 0.75){
			if (pm.isDead && pm.effectDead.isComplete()) {
				pm.resetMermi();
			} else {
				olustur();
			}
		}else {
			if (tm.isDead && tm.effectDead.isComplete()) {
				tm.resetMermi();
			} else {
				olustur();
			}
		}
	}

	/**
	 * Each bullet is tested against every shield with isCollision. Only a matching color kills a
	 * live bullet, adds a point and starts the shake, and break then leaves the shield loop. The
	 * player test uses the centers, bullet at x+15 and player at x+50, against the radius sum 68:
	 * a bullet 60 away hits, one 70 away does not. A live hit submits the score, pauses the game,
	 * sets gameEnd and stops the scan.
	 */
	void collision() {
		for (int i = 0; i < Game.objects.size(); i++) {
			if (Game.objects.get(i) instanceof Mermi) {
				///////POLYGON CİRCLE COLLISİON START HERE
				for (int j = 0; j < Game.objects.size(); j++) {
					if (Game.objects.get(j) instanceof Kalkan) {
						if(isCollision(((Kalkan)Game.objects.get(j)).polygon,((Mermi)Game.objects.get(i)).circle)){
							if(Game.objects.get(i) instanceof YesilMermi && Game.objects.get(j) instanceof YesilKalkan) {
								YesilMermi m = ((YesilMermi) (Game.objects.get(i)));
								// A dead bullet still overlapping a shield only moves on to the
								// next shield, so it is not scored twice.
								if(m.isDead)
									continue;
								m.effectDead.setPosition(m.x + 15, m.y + 15);
								m.effectDead.start();
								m.isDead = true;
								player.score++;
								shaker=true;
								if(!Game.muted)
									Assets.patlamaSesi.play();
								m.effect.setDuration(0);
								break;
								
							}else if(Game.objects.get(i) instanceof MaviMermi && Game.objects.get(j) instanceof MaviKalkan) {
								MaviMermi m = ((MaviMermi) (Game.objects.get(i)));
								if(m.isDead)
									continue;
								m.effectDead.setPosition(m.x + 15, m.y + 15);
								m.effectDead.start();
								m.isDead = true;
								player.score++;
								shaker=true;
								if(!Game.muted)
									Assets.patlamaSesi.play();
								m.effect.setDuration(0);
								break;
								
							}else if(Game.objects.get(i) instanceof TuruncuMermi && Game.objects.get(j) instanceof TuruncuKalkan) {
								TuruncuMermi m = ((TuruncuMermi) (Game.objects.get(i)));
								if(m.isDead)
									continue;
								m.effectDead.setPosition(m.x + 15, m.y + 15);
								m.effectDead.start();
								m.isDead = true;
								player.score++;
								shaker=true;
								if(!Game.muted)
									Assets.patlamaSesi.play();
								m.effect.setDuration(0);
								break;
								
							}else if(Game.objects.get(i) instanceof PembeMermi && Game.objects.get(j) instanceof PembeKalkan) {
								PembeMermi m = ((PembeMermi) (Game.objects.get(i)));
								if(m.isDead)
									continue;
								m.effectDead.setPosition(m.x + 15, m.y + 15);
								m.effectDead.start();
								m.isDead = true;
								player.score++;
								shaker=true;
								if(!Game.muted)
									Assets.patlamaSesi.play();
								m.effect.setDuration(0);
								break;
							}
						}
					}
				}
				///REAL PLAYER CIRCLE COLLISION
				double sq = Math.pow(Game.objects.get(i).x + 15-(player.x+50), 2);
				double sq2 = Math.pow(Game.objects.get(i).y +15- (player.y +50), 2);
				double dist = Math.sqrt(sq + sq2);
				if (dist < 50 + 18) {
					// Here continue moves to the next object, so a bullet that is already
					// exploding cannot end the round.
					if(((Mermi)(Game.objects.get(i))).isDead)
						continue;
					Game.playServices.submitScore(player.score);
					Game.paused = true;
					gameEnd = true;
					//player ölür
					break;
				}
			}
		}
	}
	
	/**
	 * Tests each polygon edge against the circle with a squared radius, including the closing edge
	 * from the last vertex back to the first. A circle lying wholly inside the polygon without
	 * touching an edge gives false.
	 */
	private boolean isCollision(Polygon p, Circle c){

        float[] vertices = p.getTransformedVertices();
        Vector2 center = new Vector2(c.x, c.y);
        float squareRadius = c.radius*c.radius;

        for (int i = 0; i < vertices.length; i+=2){
            if (i == 0){
                if (Intersector.intersectSegmentCircle(new Vector2(vertices[vertices.length-2], vertices[vertices.length-1]), new Vector2(vertices[i], vertices[i+1]), center, squareRadius))
                    return true;
            }

            else{
                if (Intersector.intersectSegmentCircle(new Vector2(vertices[i-2], vertices[i-1]), new Vector2(vertices[i], vertices[i+1]), center, squareRadius))
                    return true;
            }
        }

        return false;
    }
	
	/**
	 * Moves the camera every third call: x +20, x -40, y +20, y -40, x +20, y +20. After 18 calls
	 * the total offset is zero, so the shake ends with the camera back where it started.
	 */
	void ShakeCamera(){
		shakeSayac++;
		if(shakeSayac==3)
			Game.camera.translate(20, 0, 0);
		else if(shakeSayac==6)
			Game.camera.translate(-40, 0, 0);
		else if(shakeSayac==9)
			Game.camera.translate(0, 20, 0);
		else if(shakeSayac==12)
			Game.camera.translate(0, -40, 0);
		else if(shakeSayac==15)
			Game.camera.translate(20, 0, 0);
		else if(shakeSayac==18){
			Game.camera.translate(0, 20, 0);
			shaker = false;
			shakeSayac = 0;
		}
		Game.camera.update();
	}

}
