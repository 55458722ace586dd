/*
 * Stores a single int in a named MIDP record store and reads it back. write opens the store,
 * creating it if absent, encodes the value with DataOutputStream as four big-endian bytes and puts
 * it in record 1. read opens the existing store, decodes record 1 and returns 0 when the store,
 * the record or the bytes cannot be read. Both methods log and swallow errors and close the
 * streams and the store in finally blocks, so each call stands alone and storageName is the only
 * shared state.
 */
package com.valtato.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;
import javax.microedition.rms.RecordStoreNotOpenException;

/** Microedition RecordStore manipulating */
public class RMSWorker
{
	/** Header name of storage */
	private String storageName;
	
	/** Constructor of record store working object */
	public RMSWorker(String storageName)
	{
		Log.log("RMSWorker()");
		this.storageName = storageName;
	}
		
	/**
	 * Writing current level to file storage
	 * 
	 * @param currentLevel	current level for writing
	 * */
	public void write (int currentLevel)
	{
		Log.log("RMSWorker.writeLevel()");
		
		RecordStore store = null;
		ByteArrayOutputStream b = null;
		DataOutputStream d = null;

		try
		{
			// Passing true creates the store on first use, so write does not fail just because the
			// store is new.
			store = RecordStore.openRecordStore(storageName, true);
			b = new ByteArrayOutputStream();
			d = new DataOutputStream(b);
			d.writeInt(currentLevel);
			byte[] storeData = b.toByteArray();

			// A fresh store has no records, and its first addRecord gets ID 1, which is the ID
			// that setRecord and read use afterwards.
			if (store.getNumRecords() == 0)
			{
				store.addRecord(storeData, 0, storeData.length);
			}
			else
			{
				/** overwrite the first record, where game level data are stored*/
				store.setRecord(1, storeData, 0, storeData.length);
			}

		} catch (IOException ex)
		{
			System.err.println("RMSWorker: Writed error!");
			System.out.println(ex.getMessage());
		} catch (RecordStoreException ex)
		{
			System.err.println("RMSWorker: Record store error!");
			System.out.println(ex.getMessage());
		} finally
		{
			// Each close sits in its own try, so a failure closing one resource still lets the
			// later ones, ending with the store, be closed.
			if (d != null)
			{
				try
				{
					d.close();
				} catch (IOException ex)
				{
					ex.printStackTrace();
				}
			}
			if (b != null)
			{
				try
				{
					b.close();
				} catch (IOException ex)
				{
					ex.printStackTrace();
				}
			}
			if (store != null)
			{
				try
				{
					store.closeRecordStore();
				} catch (RecordStoreNotOpenException ex)
				{
					ex.printStackTrace();
				} catch (RecordStoreException ex)
				{
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * Reading of level from recordstore
	 * 
	 * @return	number of level from record store
	 * */
	public int read ()
	{
		Log.log("RMSWorker.readLevel()");
		
		int currentLevel = 0;
		RecordStore store = null;
		ByteArrayInputStream b = null;
		DataInputStream d = null;

		try
		{
			// Passing false means a missing store throws RecordStoreNotFoundException instead of
			// creating an empty one, and read then returns 0.
			store = RecordStore.openRecordStore(storageName, false);
			/** get the first record, where game level data are stored*/
			byte[] dataStore = store.getRecord(1);

			b = new ByteArrayInputStream(dataStore);
			d = new DataInputStream(b);
			
			// readInt needs four bytes, so a shorter record raises an IOException and currentLevel
			// stays 0.
			currentLevel = d.readInt();
		} catch (RecordStoreNotFoundException ex)
		{
			System.err.println("RMSWorker: Record store not found!");
		} catch (IOException ex)
		{
			System.err.println("RMSWorker: Error read!");
			System.out.println(ex.getMessage());
		} catch (RecordStoreException ex)
		{
			System.err.println("RMSWorker: Record store error!");
			System.out.println(ex.getMessage());
		} finally
		{
			if (d != null)
			{
				try
				{
					d.close();
				} catch (IOException ex)
				{
					ex.printStackTrace();
				}
			}
			if (b != null)
			{
				try
				{
					b.close();
				} catch (IOException ex)
				{
					ex.printStackTrace();
				}
			}
			if (store != null)
			{
				try
				{
					store.closeRecordStore();
				} catch (RecordStoreNotOpenException ex)
				{
					ex.printStackTrace();
				} catch (RecordStoreException ex)
				{
					ex.printStackTrace();
				}
			}
		}
		
		return currentLevel;
	}

}
