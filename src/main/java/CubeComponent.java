import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JComponent;

public class CubeComponent extends JComponent 
    {
    // A stickers array component cube: faces (0) F (1) U (2) R (3) L (4) D (5) B  
    //it can be easier to always think of the following while dealing with the cube
    //-F is positive x direction
    //-U is positive y direction (assuming solvers know y is up and the stickers are like a second layer go upwards)
    //-R is positive z direction (assuming solvers are right-handed for right direction to make sense)
    public int[][][] stickers; //the main array determining everything about the cube
    public int[][][] initState; //the saved initial state of the stickers
    public int[] initView; //initial rotations of view
    
    //CONSTRUCTOR
    public CubeComponent()
        {
	    initialize();
	    emptyMoves();
        }  
    
    //solves the cube by matching the stickers array up with the correct color checkerboard pattern
    public void setToSolved()
        {
	    for(int i = 0; i < 6; i++)
		{
            for(int j = 0; j < stickers[i].length; j++)
			{
            for(int k = 0; k < stickers[i][j].length; k++)
				{
				stickers[i][j][k] = 0;
				// Solved means a checkerboard of colours 0 and 1: 0 where row+column is even, 1
				// where odd.
				if(i != 0 && (j+k)%2 == 1) //checkerboard pattern on all sides, 0 on even and 1 on odd
					stickers[i][j][k] = 1;
				// Face 0 uses the opposite parity, but its four corners stay 0.
				if(i == 0 && (j+k)%2 == 0 && ((j != 0 && j != stickers[i].length - 1) || (k != 0 && k != stickers[i][j].length - 1)))
					stickers[i][j][k] = 1; 
				}
			}
		}
        }
    
    //sets the virtualCube to cubish rectangle of the correct dimensions and gives it the solved stickers pattern
    public void initialize()
        { 
	    // Each face's array is sized by the two dimensions it spans, so the sizes differ on a
	    // cuboid.
	    stickers = new int[6][][]; //creates the proper cubish rectangle dimensions
	    stickers[0] = new int[IsoCubeSim.z][IsoCubeSim.y];
	    stickers[1] = new int[IsoCubeSim.x][IsoCubeSim.z];
	    stickers[2] = new int[IsoCubeSim.y][IsoCubeSim.x];
	    stickers[3] = new int[IsoCubeSim.x][IsoCubeSim.y];
	    stickers[4] = new int[IsoCubeSim.z][IsoCubeSim.x];
	    stickers[5] = new int[IsoCubeSim.y][IsoCubeSim.z];
	    setToSolved(); //solves
	    // The fresh solved cube becomes the saved initial state.
	    saveState();
        }

    //draws the polygons, text, cubes, etc. to the screen
    @Override
    public void paintComponent(Graphics g)
        {    
	    Graphics2D g2 = (Graphics2D) g; //the actual class of the g data passed in

	    Rectangle2D.Double background = new Rectangle2D.Double(0, 0, IsoCubeSim.frameWidth, IsoCubeSim.frameHeight); 
	    g2.setColor(bgColor); //draw background
	    g2.fill(background);

	    if (IsoCubeSim.thickLines) g2.setStroke(new BasicStroke(3)); //make lines very thick if menu option is enabled

	    int xc = IsoCubeSim.xCenter; //starting position, moved if not in cube view
	    int yc = IsoCubeSim.yCenter;
	    int df_x;
	    int df_y;
	    int du_x;
	    int du_y;
	    int dr_x;
	    int dr_y;
	    
	    if (cubePuzzle)
		{
		// Isometric projection: the F and R axes run at ±30°, giving a horizontal step of cos 30°
		// = √3/2 and a vertical step of 1/2 of the unit length. With frameHeight 600 and depth 3:
		// unit 260/3, df_x = 75, df_y = −43, du_y = 86.
		df_x = (int)((IsoCubeSim.frameHeight/2 - 40) * Math.sqrt(3) / (getDepth(view[0])*2)); //df is the change in position moving in the F direction as we draw each square (subtract 40 to make it smaller)
		df_y = -(int)((IsoCubeSim.frameHeight/2 - 40) / (getDepth(view[0])*2.0));
		du_x = 0;
		du_y = (IsoCubeSim.frameHeight/2 - 40) / getDepth(view[1]); //du is the change in position moving in the U direction as we draw each square (subtract 40 to make it smaller)
		dr_x = -(int)((IsoCubeSim.frameHeight/2 - 40) * Math.sqrt(3) / (getDepth(view[2])*2)); //dr is the change in position moving in the R direction as we draw each square (subtract 40 to make it smaller)
		dr_y = -(int)((IsoCubeSim.frameHeight/2 - 40)/ (getDepth(view[2])*2.0));
		}
	    else
		{
		// In non-cube view every axis uses the same unit, taken from the longest dimension, so a
		// cuboid keeps its proportions and fits the frame.
		int maxDepth = Math.max(getDepth(view[0]), Math.max(getDepth(view[1]), getDepth(view[2])));
		df_x = (int)((IsoCubeSim.frameHeight/2 - 40) * Math.sqrt(3) / (maxDepth*2)); //df is the change in position moving in the F direction as we draw each square (subtract 40 to make it smaller)
		df_y = -(int)((IsoCubeSim.frameHeight/2 - 40) / (maxDepth*2.0));
		du_x = 0;
		du_y = (IsoCubeSim.frameHeight/2 - 40) / maxDepth; //du is the change in position moving in the U direction as we draw each square (subtract 40 to make it smaller)
		dr_x = -(int)((IsoCubeSim.frameHeight/2 - 40) * Math.sqrt(3) / (maxDepth*2)); //dr is the change in position moving in the R direction as we draw each square (subtract 40 to make it smaller)
		dr_y = -(int)((IsoCubeSim.frameHeight/2 - 40)/ (maxDepth*2.0));
		
		// This shifts the start point back by half the total span on each axis so the cuboid is
		// centred.
		xc -= (df_x*getDepth(view[0]) + du_x*getDepth(view[1]) + dr_x*getDepth(view[2]))/2; //centers the drawing
		yc -= (df_y*getDepth(view[0]) + du_y*getDepth(view[1]) + dr_y*getDepth(view[2]))/2; //centers the drawing
		}
	    
	    boolean fuGood = false; //true if face can be drawn as fu, false if as uf
	    // Index < 3 marks a positive-direction face and ≥ 3 its opposite. When two view faces
	    // differ in this, the shared edge is mirrored and the row/column indexing below must be
	    // swapped or reversed.
	    if (!((view[0] < 3) ^ (view[1] < 3)))
		fuGood = true;
	    boolean frGood = false; //true if face can be drawn as fr, false if as rf
	    if (!((view[0] < 3) ^ (view[2] < 3)))
		frGood = true;
	    boolean ruGood = false; //true if face can be drawn as ru, false if as ur
	    if (!((view[1] < 3) ^ (view[2] < 3)))
		ruGood = true;
	    
	    //draw the FRONT
            for (int i = 0; i < getDepth(view[2]); i++) //calculate the polygon vertices for each sticker, assuming F square is positioned at center of canvas
		{
                for (int j = 0; j < getDepth(view[1]); j++)
                    {
                    // The vertices run start, +first axis, +both, +second axis, which gives a
                    // closed parallelogram for each sticker.
                    Polygon sticker = new Polygon(new int[]{Math.round(xc + i*dr_x  + j*du_x), Math.round(xc + i*dr_x + j*du_x + dr_x), Math.round(xc + i*dr_x + j*du_x + dr_x + du_x), Math.round(xc + i*dr_x + j*du_x + du_x)},
						  new int[]{Math.round(yc + i*dr_y  + j*du_y), Math.round(yc + i*dr_y + j*du_y + dr_y), Math.round(yc + i*dr_y + j*du_y + dr_y + du_y), Math.round(yc + i*dr_y + j*du_y + du_y)}, 4);
                    //draw front face based on actual side configuration while swaping u and f as necessary
                    if (fuGood && frGood)
			g2.setColor(IsoCubeSim.colors[stickers[view[0]][i][j]]); 
		    else if (fuGood)
			g2.setColor(IsoCubeSim.colors[stickers[view[0]][j][getDepth(view[2])-1-i]]); 
		    else if (frGood)
			g2.setColor(IsoCubeSim.colors[stickers[view[0]][getDepth(view[1])-1-j][i]]); 
		    else
			g2.setColor(IsoCubeSim.colors[stickers[view[0]][getDepth(view[2])-1-i][getDepth(view[1])-1-j]]); 
                    	g2.fill(sticker);
			g2.setColor(Color.BLACK);
			g2.draw(sticker);
                    }
		}

	    //draw the UP
            for (int i = 0; i < getDepth(view[0]); i++) //calculate the polygon vertices for each sticker assuming U square is positioned at center of canvas
		{
                for (int j = 0; j < getDepth(view[2]); j++)
                    {
                    Polygon sticker = new Polygon(new int[]{Math.round(xc + i*df_x  + j*dr_x), Math.round(xc + i*df_x + j*dr_x + df_x), Math.round(xc + i*df_x + j*dr_x + df_x + dr_x), Math.round(xc + i*df_x + j*dr_x + dr_x)},
						  new int[]{Math.round(yc + i*df_y  + j*dr_y), Math.round(yc + i*df_y + j*dr_y + df_y), Math.round(yc + i*df_y + j*dr_y + df_y + dr_y), Math.round(yc + i*df_y + j*dr_y + dr_y)}, 4);
                    //draw up face based on actual side configuration while swaping r and f as necessary
		    if (fuGood && ruGood)
			g2.setColor(IsoCubeSim.colors[stickers[view[1]][i][j]]); 
		    else if (ruGood)
			g2.setColor(IsoCubeSim.colors[stickers[view[1]][j][getDepth(view[0])-1-i]]); 
		    else if (fuGood)
			g2.setColor(IsoCubeSim.colors[stickers[view[1]][getDepth(view[2])-1-j][i]]); 
		    else
			g2.setColor(IsoCubeSim.colors[stickers[view[1]][getDepth(view[0])-1-i][getDepth(view[2])-1-j]]); 
                    g2.fill(sticker);
                    g2.setColor(Color.BLACK);
		    g2.draw(sticker);
                    }
		}
		
	    //draw the RIGHT
	    for (int i = 0; i < getDepth(view[1]); i++)
                {//calculate the polygon vertices for each sticker assuming R square is positioned at center of canvas
		for (int j = 0; j < getDepth(view[0]); j++)
		    {
                    Polygon sticker = new Polygon(new int[]{Math.round(xc + i*du_x  + j*df_x), Math.round(xc + i*du_x + j*df_x + du_x), Math.round(xc + i*du_x + j*df_x + du_x + df_x), Math.round(xc + i*du_x + j*df_x + df_x)},
						  new int[]{Math.round(yc + i*du_y  + j*df_y), Math.round(yc + i*du_y + j*df_y + du_y), Math.round(yc + i*du_y + j*df_y + du_y + df_y), Math.round(yc + i*du_y + j*df_y + df_y)}, 4);
                    //draw right face based on actual side configuration while swaping u and r as necessary
		    if (frGood && ruGood)
			g2.setColor(IsoCubeSim.colors[stickers[view[2]][i][j]]); 
		    else if (frGood)
			g2.setColor(IsoCubeSim.colors[stickers[view[2]][j][getDepth(view[1])-1-i]]); 
		    else if (ruGood)
			g2.setColor(IsoCubeSim.colors[stickers[view[2]][getDepth(view[0])-1-j][i]]); 
		    else
			g2.setColor(IsoCubeSim.colors[stickers[view[2]][getDepth(view[1])-1-i][getDepth(view[0])-1-j]]); 
                    g2.fill(sticker);
		    g2.setColor(Color.BLACK);
		    g2.draw(sticker);
		    }
                }
	    
	    g2.setFont(new Font("Arial", Font.BOLD, 28)); //draw the puzzle type text
            g2.setColor(Color.BLACK);
            g2.drawString("Type:", 30, 240);
	    // Two-digit sizes start 10 px further left so the numbers stay between the "x" labels.
	    g2.drawString("" + IsoCubeSim.x, (IsoCubeSim.x > 9 ? 120 : 130), 240);
            g2.drawString("x", 160, 240);
	    g2.drawString("" + IsoCubeSim.y, (IsoCubeSim.y > 9 ? 180 : 190), 240);
            g2.drawString("x", 220, 240);
	    g2.drawString("" + IsoCubeSim.z, (IsoCubeSim.z > 9 ? 240 : 250), 240);

	    //draw the time
            g2.setColor(labelColor);
	    g2.drawString(IsoCubeSim.getTime(), 30, 320);
	    //draw the move counter text
            g2.setColor(Color.BLACK);
            g2.drawString("Moves: " + IsoCubeSim.moveCounter, 30, 360);
	    //draw the TPS
	    g2.drawString("Moves/sec: " + IsoCubeSim.getTPS(), 30, 400);

    	//draw all the shift buttons
    	for(int i = 0; i < 3; i++)
    	    {
    	    Rectangle2D.Double button1 = new Rectangle2D.Double(130+60*i, 250, 15, 15);
    	    Rectangle2D.Double button2 = new Rectangle2D.Double(130+60*i, 250-55, 15, 15);
    	    g2.setColor(Color.WHITE);
    	    g2.fill(button1);
    	    g2.fill(button2);
    	    g2.setColor(Color.BLACK);
    	    g2.draw(button1);
    	    g2.draw(button2);
    	    }
	    
	    // A green label signals a finished solve. askFlag is cleared before the prompt so repeated
	    // repaints ask only once per solve.
	    if(labelColor.equals(new Color(0,192,0)) && IsoCubeSim.askFlag && IsoCubeSim.alwaysAsk)
		{
		IsoCubeSim.askFlag = false;
		IsoCubeSim.askToSaveSolve();
		}
        }
    
    //performs a single move on the cube
    public void move(Move theMove, boolean addMove)
        {
        byte side = theMove.getFace(); //the move's face
		short slice = theMove.getSlice(); //the move's slice
        byte amount = theMove.getAmount(); //the move's amount
		
		if (addMove)
			moves.add(theMove); //adds to the list if addMove is true
	    
	    // Slice 0 means a whole-cube rotation. It changes only the view, so the move counter and
	    // label colour stay as they are.
	    if (slice == 0)
			cubeTurn(side, amount); //if slice = 0, turn the cube instead of doing a move
	    else
		{
		setLabelColor(Color.BLACK);
		// view[side] turns the on-screen face into the actual sticker face, so moves stay relative
		// to what the user sees.
		int depth = getDepth(view[side]);
		if (multiLayer && depth > 1) //the next slice joins in, or the one before on the last slice
			movelet(view[side], amount, Math.min(slice, depth - 1), Math.min(slice, depth - 1) + 1);
		else
			movelet(view[side], amount, slice, slice); //do the single-wide move
		IsoCubeSim.moveCounter++;
		}
        }
    
    //turns the cube
    private void cubeTurn(int side, int amount)
	{
	// 5 − v swaps a face index with its opposite (0↔5, 1↔4, 2↔3). Each quarter cube rotation
	// trades two view axes and flips one of them, keeping the view a right-handed frame. A half
	// turn flips both non-axis entries.
	if(side == 0 && amount == 1)
	    {
		int temp = view[2];
		view[2] = view[1];
		view[1] = 5 - temp;
	    }
	else if(side == 0 && amount == 2)
	    {
	    view[1] = 5 - view[1];
	    view[2] = 5 - view[2];
	    }
	else if(side == 0 && amount == 3)
	    {
	    int temp = view[1];
	    view[1] = view[2];
	    view[2] = 5 - temp;
	    }
	else if(side == 1 && amount == 1)
	    {
	    int temp = view[0];
	    view[0] = view[2];
	    view[2] = 5 - temp;
	    }
	else if(side == 1 && amount == 2)
	    {
	    view[0] = 5 - view[0];
	    view[2] = 5 - view[2];
	    }
	else if(side == 1 && amount == 3)
	    {
	    int temp = view[2];
	    view[2] = view[0];
	    view[0] = 5 - temp;
	    }
	else if(side == 2 && amount == 1)
	    {
	    int temp = view[1];
	    view[1] = view[0];
	    view[0] = 5 - temp;
	    }
	else if(side == 2 && amount == 2)
	    {
	    view[1] = 5 - view[1];
	    view[0] = 5 - view[0];
	    }
	else if(side == 2 && amount == 3)
	    {
	    int temp = view[0];
	    view[0] = view[1];
	    view[1] = 5 - temp;
	    }
	}
    
    //performs a multi-wide or single-wide move on the cube
    private void movelet(int face, int amount, int minSlice, int maxSlice)
        {
        int newFace = face; //the face to turn when reduced to 3 cases

		// Faces 3–5 are turned as their opposite face (5 − face) with the direction reversed and
		// the slice range mirrored. Only faces 0–2 need sticker cycles written out below.
		if (face > 2)
			{
			amount = 4 - amount; //turn backward
			int temp = maxSlice;
			// This mirrors the 1-based slice numbers. With depth 5, slices 1..2 counted from the
			// far side become slices 4..5.
			maxSlice = getDepth(face) + 1 - minSlice; //slice from the other side
			minSlice = getDepth(face) + 1 - temp;
			newFace = 5 - face; //turn opposite face
			}
		int depth = getDepth(newFace); //the already-corrected array-depth of the face
		
        // Slices are 1-based, so slice s maps to array index s − 1.
        for (int i = minSlice - 1; i < maxSlice; i++) //for each slice to turn
			{
			// A half turn is done as two separate pair swaps rather than one four-way cycle. Those
			// strips may have different lengths when the sides are not square.
			if (amount != TURN_180) //if the move is not a half turn
				{
				// For faces 0–2 this takes the depth of the next face in F→U→R order. It is the
				// length of the strip cycled around the four side faces.
				int width = getDepth((newFace+2)%3); //the already-corrected array-width of the face
				if (newFace == FACE_F) //turn the F face
					{
					for (int j = 0; j < width; j++)
						stickerSwap(amount, new int[]{1, i, width - j - 1}, new int[]{2, j, i}, new int[]{4, width - j - 1, depth - i - 1}, new int[]{3, depth - i - 1, j});
					}	
				else if (newFace == FACE_U) //turn the U face
					{
					for (int j = 0; j < width; j++)
						stickerSwap(amount, new int[]{0, j, i}, new int[]{3, width - j - 1, depth - i - 1}, new int[]{5, depth - i - 1, j}, new int[]{2, i, width - j - 1});
					}	
				else if (newFace == FACE_R) //turn the R face
					{
					for (int j = 0; j < width; j++)
						stickerSwap(amount, new int[]{0, i, width - j - 1}, new int[]{1, j, i}, new int[]{5, width - j - 1, depth - i - 1}, new int[]{4, depth - i - 1, j});
					}	
				}
			else //a move of 2
				{
				if (newFace == FACE_F) //turn the F face
					{
					for (int j = 0; j < getDepth(2); j++)
						stickerSwap(new int[]{1, i, j}, new int[]{4, j, depth - i - 1});
					for (int j = 0; j < getDepth(1); j++)
						stickerSwap(new int[]{2, j, i}, new int[]{3, depth - i - 1, j});
					}	
				else if (newFace == FACE_U) //turn the U face
					{
					for (int j = 0; j < getDepth(0); j++)
						stickerSwap(new int[]{2, i, j}, new int[]{3, j, depth - i - 1});
					for (int j = 0; j < getDepth(2); j++)
						stickerSwap(new int[]{0, j, i}, new int[]{5, depth - i - 1, j});
					}	
				else if (newFace == FACE_R) //turn the R face
					{
					for (int j = 0; j < getDepth(1); j++)
						stickerSwap(new int[]{0, i, j}, new int[]{5, j, depth - i - 1});
					for (int j = 0; j < getDepth(0); j++)
						stickerSwap(new int[]{1, j, i}, new int[]{4, depth - i - 1, j});
					}	
				}
		    }

		// A face layer is rotated only when the slice range touches it. Middle slices move only
		// edge strips.
		if (minSlice == 1) //a rotate face on initial face is needed
			turnFace(newFace, amount); //rotate the layer face of the move about the slice
		if (maxSlice == depth) //a rotate face on opposite face is needed
			turnFace(5 - newFace, 4 - amount); //rotate the layer face of the move about the slice
		}
    
    //generates a random number of random moves to scramble the cube
    public void scramble(int numMoves, boolean halfTurns)
        {
 		Random rndGen = new Random();

		setToSolved(); //solve the cube before scrambling
        for (int i = 0; i < numMoves + rndGen.nextInt(2); i++) //make a random number of moves
            {
            // One draw covers every slice of all three axes. The range is then split into front,
            // up and right slices, each renumbered from 1.
            int rawSlice = 1 + rndGen.nextInt(IsoCubeSim.x + IsoCubeSim.y + IsoCubeSim.z); //generates random slice between 1 and (x+y+z)
			int face;
			int slice;	 
			if(rawSlice > getDepth(view[0])+getDepth(view[1])) //a move turning in the right (face 2) direction
				{
				face = 2;
				slice = rawSlice - getDepth(view[0])-getDepth(view[1]);
				}
			else if(rawSlice > getDepth(view[0])) //a move turning in the up (face 1) direction
				{
				face = 1;
				slice = rawSlice - getDepth(view[0]);
				}
			else //a move turning in the front (face 0) direction
				{
				face = 0;
				slice = rawSlice;
				}
			int amount; //amount to turn the move by
			// Only square slices can take quarter turns, and shift mode forces half turns.
			// Otherwise the amount is always 2.
			if (stickers[view[face]].length == stickers[view[face]][0].length && !IsoCubeSim.shift) //square slice
				amount = 1 + rndGen.nextInt(3); //generates random amount in range 1-3
			else //tall/wide slice
				amount = TURN_180;
			Move newMove = new Move((byte)amount, (byte)face, (short)slice, 0L); //makes a new move from it
			// Scramble moves are not recorded in the move list.
			move(newMove, false);
            }
		// The scrambled position is saved as the state to return to.
		saveState();
        }
    
    //turns just the face that needs to be turned when slice is on the edge (due to a multi-wide turn)
    private void turnFace(int face, int direction)
        {
        int size;

        // A non-square face cannot take a quarter turn and still fit its array, so only half turns
        // change it. Quarter requests are ignored here.
        if (stickers[face].length != stickers[face][0].length && direction != TURN_180)
            return;
        else if (direction == TURN_180)
            {
	    int x = stickers[face].length;
	    int y = stickers[face][0].length;
            // A half turn is a point reflection: swap each sticker in the top half of rows with
            // its mirror.
            for (int i = 0; i < x/2; i++)
                for (int j = 0; j < y; j++)
		    stickerSwap(new int[]{face, i, j}, new int[]{face, x - i - 1, y - j - 1});
	    // With an odd row count the middle row mirrors onto itself, so only half of it is swapped.
	    // Swapping all of it would undo the work.
	    if (x%2 == 1)
		for (int j = 0; j < y/2; j++)
		    stickerSwap(new int[]{face, x/2, j}, new int[]{face, x/2, y - j - 1});
            }
        else
            {
            size = stickers[face].length;
            // A quarter turn cycles one quadrant, and each cycle moves four stickers. For odd
            // sizes the extra column (size%2) covers the middle cross. For size 3: i = 0, j = 0..1
            // gives two cycles covering all 8 non-centre stickers.
            for (int i = 0; i < size/2; i++)
                for (int j = 0; j < size/2 + size%2; j++)
		    stickerSwap(4-direction, new int[]{face, i, j}, new int[]{face, size - j - 1, i}, new int[]{face, size - i - 1, size - j - 1}, new int[]{face, j, size - i - 1});
            }
        }

    //returns true when no face whose center sticker is color 1 has a non-corner sticker off the checkerboard of its center
    public boolean isSolved()
        {
        boolean isBadColor = false;
	    
		for (int i = 0; i < 6; i++) //check every side
			{
			// (len − 1)/2 is the centre index, rounded down for even sizes. Only faces whose
			// centre is 1 are checked, against the parity of that centre.
			if (stickers[i][(stickers[i].length-1)/2][(stickers[i][0].length-1)/2] == 1) //check that all stickers are the correct initial color on the given side
				{
				for (int j = 0; j < stickers[i].length; j++)
				    {
				    for (int k = 0; k < stickers[i][0].length; k++)
							{
							if ((j != 0 && j != stickers[i].length-1) || (k != 0 && k != stickers[i][0].length-1))
							if (stickers[i][j][k] == (j+k+(stickers[i].length-1)/2+(stickers[i][0].length-1)/2)%2) //colored opposite color
								isBadColor = true;
							}
				    }
				}
			}
		
	    return (!isBadColor);
        }
	
	//cycles the given stickers in the array by the given direction
    private void stickerSwap(int direction, int[] s1, int[] s2, int[] s3, int[] s4)
        {
        // CLOCKWISE moves s1's value to s2, s2's to s3 and so on. COUNTER moves them the other
        // way. Any other value leaves the stickers untouched.
        if (direction == CLOCKWISE)
            {
            int temp = stickers[s1[0]][s1[1]][s1[2]];
	    stickers[s1[0]][s1[1]][s1[2]] = stickers[s4[0]][s4[1]][s4[2]];
	    stickers[s4[0]][s4[1]][s4[2]] = stickers[s3[0]][s3[1]][s3[2]];
	    stickers[s3[0]][s3[1]][s3[2]] = stickers[s2[0]][s2[1]][s2[2]];
	    stickers[s2[0]][s2[1]][s2[2]] = temp;
            }
        else if (direction == TURN_180)
            {
            int temp = stickers[s1[0]][s1[1]][s1[2]];
	    stickers[s1[0]][s1[1]][s1[2]] = stickers[s3[0]][s3[1]][s3[2]];
	    stickers[s3[0]][s3[1]][s3[2]] = temp;
            temp = stickers[s2[0]][s2[1]][s2[2]];
	    stickers[s2[0]][s2[1]][s2[2]] = stickers[s4[0]][s4[1]][s4[2]];
	    stickers[s4[0]][s4[1]][s4[2]] = temp;
            }
        else if (direction == COUNTER)
            {
            int temp = stickers[s1[0]][s1[1]][s1[2]];
	    stickers[s1[0]][s1[1]][s1[2]] = stickers[s2[0]][s2[1]][s2[2]];
	    stickers[s2[0]][s2[1]][s2[2]] = stickers[s3[0]][s3[1]][s3[2]];
	    stickers[s3[0]][s3[1]][s3[2]] = stickers[s4[0]][s4[1]][s4[2]];
	    stickers[s4[0]][s4[1]][s4[2]] = temp;
            }
        }
    
    private void stickerSwap(int[] s1, int[] s2)
        {
		int temp = stickers[s1[0]][s1[1]][s1[2]];
        stickers[s1[0]][s1[1]][s1[2]] = stickers[s2[0]][s2[1]][s2[2]];
        stickers[s2[0]][s2[1]][s2[2]] = temp;
        }

   	//switches normal moves between 1-wide and 2-wide
    public void changeMoveType()
        {
        multiLayer = !multiLayer;
        }
    
    //changes the label color
    public void setLabelColor(Color newColor)
        {
        labelColor = newColor;
        }
    
    //resets/initializes the list of moves 
    public void emptyMoves()
        {
        moves = new ArrayList<>();
        }

	//returns a move in the ArrayList at given index
	public Move getMove(int index)
		{
		// Out-of-range indexes, including negatives, give null instead of throwing.
		if (index >= 0 && index < moves.size())
			return moves.get(index);
		return null;
		}
	
	//clears the list of moves
	public void clearMoveList()
        {
        moves = new ArrayList<>();
        }
    
    //returns the length of the ArrayList
    public int getMoveListLength()
        {
        return moves.size();
        }
	
	public void changeViewType(boolean cubePuzzle)
		{
		this.cubePuzzle = cubePuzzle;
		}
	
	//returns the depth (number of cubies in the axis the face rotates around) of the given face
	public int getDepth(int face)
		{
		    // The three face dimensions together hold x, y and z once each, so subtracting this
		    // face's two array sizes from their sum leaves the cubie count along its turning axis.
		    // With x=2, y=3, z=4, face 0 is 4×3, so its depth is 9 − 7 = 2.
		    return IsoCubeSim.x + IsoCubeSim.y + IsoCubeSim.z - (stickers[face].length + stickers[face][0].length);
		}
	
    public void setCubePuzzle (boolean data)
    {
    	cubePuzzle = data;
    }
	
	public boolean isCubePuzzle()
    {
    	return this.cubePuzzle;
    }
	
	//saves the initial state of the cube
    public void saveState()
        {
	    // A new array is built so later view turns do not change the saved view.
	    initView = new int[] {view[0], view[1], view[2]};
	    initState = new int[stickers.length][][];
	    for(int i = 0; i < stickers.length; i++)
		{
		initState[i] = new int[stickers[i].length][stickers[i][0].length]; //each face by its own dimensions
		for(int j = 0; j < stickers[i].length; j++)
		    {
		    for(int k = 0; k < stickers[i][0].length; k++)
			{
			initState[i][j][k] = stickers[i][j][k];
			}
		    }
		}
        }
	
	private boolean multiLayer = false; //whether normal moves are 2-wide or 1-wide 
	private Color labelColor = Color.BLACK;
	private Color bgColor = new Color(255, 228, 196);
    private ArrayList<Move> moves; //the ArrayList that holds the moves
	private boolean cubePuzzle = false; //default isometric view for cubes
	
	/**
	 * Entries 0–2 hold the actual face currently shown as F, U and R.
	 */
	public int[] view = new int[]{0, 1, 2}; //determines which face of the cube base 3D perspective is facing
    
    //---------------------------------CONSTANTS------------------------------//
    public final static int CLOCKWISE = 1;
    public final static int TURN_180 = 2;
    public final static int COUNTER = 3;
    public final static int FACE_F = 0;
    public final static int FACE_U = 1;
    public final static int FACE_R = 2;
    public final static int FACE_L = 3;
    public final static int FACE_D = 4;
    public final static int FACE_B = 5;
	
    }
