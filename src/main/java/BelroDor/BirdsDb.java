package BelroDor;

import javax.microedition.rms.RecordStore;

/**
 * Record IDs are handed out in order from 1, so the first score written lands as record 2 only
 * once the first-run mark is record 1.
 */
public class BirdsDb {
// One record store kept open: record 1 marks that the first run is done, record 2 holds the
// high score as text.
RecordStore mStore;

public BirdsDb()
{
	try{
		mStore = RecordStore.openRecordStore("BirdsDb", true);
	}catch(Exception e){
		System.out.println("db err"+e);
	}
}

/**
 * The number of records; also 0 when the store failed to open.
 */
public int READ_db()
{
	try{
		return mStore.getNumRecords();
	}catch(Exception e){
		return 0;
	}
}

public void INSERT_db(String value)
{
	try{
		byte[] data = value.getBytes();
		mStore.addRecord(data, 0, data.length);
	}catch(Exception e){
		System.out.println("db err"+e);
	}
}

public void INSERT_Score(String value)
{
	try{
		byte[] data = value.getBytes();
		if(mStore.getNumRecords() < 2){
			mStore.addRecord(data, 0, data.length);
		}else{
			mStore.setRecord(2, data, 0, data.length);
		}
	}catch(Exception e){
		System.out.println("db err"+e);
	}
}

public int READ_Score()
{
	try{
		// A missing record 2, or text that is not a number, reads as 0.
		return Integer.parseInt(new String(mStore.getRecord(2)));
	}catch(Exception e){
		return 0;
	}
}
}
