package zaltabex;

import java.util.Vector;

//////////////////////////////////////////////////////////////////////
// 
// Class:		MyTagCollection.java
// Uses:		This class is used to hold and manage to each selected
//				Tag and the parameters of the Tags
// 
//////////////////////////////////////////////////////////////////////
public class MyTagCollection  {
	// Tag Collection is a vector of array
	// array elements:   0 - Tag Name
	//				     1 - Tag ID 
	//					 2 - Filter Type
	//					 3 - Skip status
	//					 4 - Calculation Periods
	//					 5 - Period Units
	//					 6 - OPC Server
	//					 7 - Filter compatible ("0" if not)
	private Vector TagCollection = new Vector();
	/**
	 * Every row array has this many slots, one per position listed above; index 7 is read on every
	 * row.
	 */
	private static int collectSize = 8;

	// addTagToCollection
	// This method inserts the passed in Tag details into the 
	//  TagCollection vector
	// Parameter:	TagName: 		The name of the Tag
	//				TagID:			The ID for the Tag for bulk request use	
	//				FilterType: 	The type of Filter (None, Median etc).
	//				skip:			"Y" to skip the Tag, "N" to sample on this Tag
	//				SampleT:		Sampling Period
	//				Units:			Sampling Period Units
	//				Server:			The OPC Server of the Tag
	//				liveCompat:		"0" if the Tag is incompatible with filtering
	public void addTagToCollection(String TagName, String TagID, String FilterType, String skip,
								   String SampleT, String Units, String Server, String liveCompat )
	{
		String[] TagInfo = new String[collectSize];
		TagInfo[0] = TagName;
		TagInfo[1] = TagID;
		TagInfo[2] = FilterType;
		TagInfo[3] = skip;
		TagInfo[4] = SampleT;
		TagInfo[5] = Units;	
		TagInfo[6] = Server;	
		TagInfo[7] = liveCompat;	

		if (this.TagCollection == null)
			this.TagCollection = new Vector();

		this.TagCollection.add(TagInfo);

		// clean up
		TagInfo = null;
		TagName = null;
		FilterType = null;
		skip = null;
		Units = null;
	} // end addTagToCollection
	// addTagToCollection
	// This method inserts the passed in Tag details into the 
	//  TagCollection vector
	// Parameter:	TagName: 		The name of the Tag
	//				TagID:			The ID for the Tag for bulk request use	
	//				Server:			The OPC Server of the Tag
	//				liveCompat:		"0" if the Tag is incompatible with filtering
	public void addTagToCollection(String TagName, String TagID, String Server, String liveCompat ){
		// Slots 2 to 5 stay null until an update fills them in.
		String[] TagInfo = new String[collectSize];

		TagInfo[0] = TagName;
		TagInfo[1] = TagID;
		TagInfo[6] = Server;	
		TagInfo[7] = liveCompat;
		if (this.TagCollection == null)
			this.TagCollection = new Vector();

		this.TagCollection.add(TagInfo);

		// clean up
		TagInfo = null;
		TagName = null;
	} // end addTagToCollection
	// updateTagInCollection()
	// This method is used to update the filter value, skip
	//	status and sample periods
	public void updateTagInCollection(String tName, String FilterType, String skip,
									  String SampleT, String Units)
	{
		String[] TagInfo = null;
		int intI, indexI=-1;

		// is there a Tag in the Collection to get?
		if (this.TagCollection == null)
			return;

		// look for this Tag...
		for (intI=0; intI<this.TagCollection.size(); intI++)
		{
			TagInfo = (String[])this.TagCollection.elementAt(intI);
			// Matching is case-insensitive and stops at the first hit, so tName must not be null.
			if (tName.compareToIgnoreCase(TagInfo[0]) == 0)
				{
					TagInfo[2] = FilterType;
					TagInfo[3] = skip;
					// Concatenation turns a null SampleT into the text "null".
					TagInfo[4] = SampleT+"";	// SampleT
					TagInfo[5] = Units;		// Units
					indexI=intI;
					break;
				}

			TagInfo = null;
		}// next tag in collection
		// The row was already changed in place, so this only stores the same array again.
		if (indexI>-1)
			this.TagCollection.setElementAt(TagInfo, indexI);

		TagInfo = null;
	} // end updateTagInCollection
	// updateTagInCollection()
	// This method renames the Tag and updates the filter value, skip
	//	status and sample periods
	public void updateTagInCollection(String tName,String ntName, String FilterType, String skip,
									  String SampleT, String Units)
	{
		String[] TagInfo = null;
		int intI, indexI=-1;

		// is there a Tag in the Collection to get?
		if (this.TagCollection == null)
			return;

		// look for this Tag...
		for (intI=0; intI<this.TagCollection.size(); intI++)
		{
			TagInfo = (String[])this.TagCollection.elementAt(intI);
			if (tName.compareToIgnoreCase(TagInfo[0]) == 0)
				{
					TagInfo[2] = FilterType;
					TagInfo[3] = skip;
					TagInfo[4] = SampleT+"";	// SampleT
					TagInfo[5] = Units;		// Units
					TagInfo[0] = ntName;
					// the ID is the part of the new name after the first backslash
					String NewtName = ntName.substring(ntName.indexOf("\\")+1,ntName.length());
					TagInfo[1] = NewtName;
					indexI=intI;
					break;
				}

			TagInfo = null;
		}// next tag in collection
		if (indexI>-1)
			this.TagCollection.setElementAt(TagInfo, indexI);

		TagInfo = null;
	} // end updateTagInCollection
	/**
	 * Updates by position, and an index out of range is ignored.
	 */
	public void updateTagInCollection(int indexNo, String FilterType, String skip, String SampleT, String Units)
	{
		String[] TagInfo = null;

		// is there a Tag in the Collection to get?
		if (this.TagCollection == null)
			return;
		if(indexNo>=0 && indexNo<this.TagCollection.size())
		{
				TagInfo = (String[])this.TagCollection.elementAt(indexNo);
				TagInfo[2] = FilterType;
						TagInfo[3] = skip;
						TagInfo[4] = SampleT;	// SampleT
						TagInfo[5] = Units;		// Units
	
			this.TagCollection.setElementAt(TagInfo, indexNo);

					TagInfo = null;
		}
	} // end updateTagInCollection
	// addTagToCollection
	// This method inserts the passed in Tag details into the 
	//  TagCollection vector
	public void addTagToCollection(String[] TagInfo)
	{
		// The clone's length follows the caller's array, which needs at least 8 slots for
		// getFilterIncompatible. Later changes to the caller's array do not reach the stored row.
		String[] TCInfo = TagInfo.clone();

		if (this.TagCollection == null)
			this.TagCollection = new Vector();

		this.TagCollection.add(TCInfo);

		// clean up
		TagInfo = null;
		TCInfo = null;
	} // end addTagToCollection
	// removeTagFromCollection
	// This method remove the passed in Tag details into the 
	//  TagCollection vector, based on the Tag name
	public boolean removeTagFromCollection(String tName)
	{
		boolean found = false;
		String[] TagInfo = null;
		int intI;

		// is there a Tag in the Collection to get?
		if (this.TagCollection == null)
			return(found);

		// look for this Tag...
		for (intI=0; intI<this.TagCollection.size(); intI++)
		{
			TagInfo = (String[])this.TagCollection.elementAt(intI);
			if (tName.compareToIgnoreCase(TagInfo[0]) == 0)
				{
					// Only the first match is removed. Stopping here also avoids the element that
					// shifts into this index.
					this.TagCollection.removeElementAt(intI);
					TagInfo = null;
					found = true;
					break;
				}

			TagInfo = null;
		}// next tag in collection
			
		TagInfo = null;
		return(found);
	} // end removeTagFromCollection
	// getTagFromCollection
	// This method gets the passed in Tag details from the 
	//  TagCollection vector, based on the Tag name
	public String[] getTagFromCollection(String tName)
	{
		String[] TagInfCopy = null;
		String[] TagInfo = null;
		int intI;

		// is there a Tag in the Collection to get?
		if (this.TagCollection == null)
			return(TagInfCopy);

		// look for this Tag...
		for (intI=0; intI<this.TagCollection.size(); intI++)
		{
			TagInfo = (String[])this.TagCollection.elementAt(intI);
			if (tName.compareToIgnoreCase(TagInfo[0]) == 0)
				{
					// The caller gets a copy of the row array, so changing its slots leaves the
					// collection as it is. The result is null when no name matches.
					TagInfCopy = TagInfo.clone();
					TagInfo = null;
					break;
				}

			TagInfo = null;
		}// next tag in collection
			
		TagInfo = null;
		return(TagInfCopy);
	}  // end getTagFromCollection
	// getTagFromCollection
	// This method gets the passed in Tag details from the 
	//  TagCollection vector, based on the index name
	public String[] getTagFromCollection(int indexI)
	{
		String[] TagInfCopy = null;
		String[] TagInfo = null;

		// is there a Tag in the Collection to get?
		if (this.TagCollection == null)
			return(TagInfCopy);

		// check bounds...
		if ((indexI >= 0) && (indexI < this.TagCollection.size()))
		{
			TagInfo = (String[])this.TagCollection.elementAt(indexI);

			TagInfCopy = TagInfo.clone();
			TagInfo = null;
		}
			
		return(TagInfCopy);
	}  // end getTagFromCollection
	// resetTagCollection
	// This method checks for a valid collection, then clears out
	//  the collection
	public void resetTagCollection()
	{
		// is there a Tag in the Collection to clear?
		if (this.TagCollection == null)
			return;

		// remove all the items in the vector
		this.TagCollection.clear();
	}
	public int getCollectionSize()
	{
		// is there a Collection to count?
		if (this.TagCollection == null)
			return 0;

		// number of items in the vector
		return (this.TagCollection.size());
	}
	// getFilterIncompatible()
	// this returns the number of tags that are incompatible with
	//  being filtered
	public int getFilterIncompatible(){
		String[] TagInfo = null;
		int intI, indexI=0;

		// is there a Tag in the Collection to get?
		if (this.TagCollection == null)
			return 0;
		// count the incompatible Tags...
		for (intI=0; intI<this.TagCollection.size(); intI++)
		{
			TagInfo = (String[])this.TagCollection.elementAt(intI);
			// Only an exact "0" (case ignored) counts. A null slot 7 would throw here.
			if (TagInfo[7].equalsIgnoreCase("0"))
				{
					indexI++;
				}
			TagInfo = null;
		}// next tag in collection
		return indexI;
	} // end getFilterIncompatible
	public String getTagAlias(int indexI){
		// Gives "" when there is no collection or the index is out of range.
		String Alias = "";
		
		if (this.TagCollection == null)
			return Alias;
		if ((indexI >= 0) && (indexI < this.TagCollection.size()))
		{
			String[] TagInfo = (String[])this.TagCollection.elementAt(indexI);
			Alias = TagInfo[0];
			TagInfo = null;
		}
		return Alias;
	} /// end getTagAlias
	void updateTagAlias(int indexI,String tAlias){
		String Alias = "";
		
		if (this.TagCollection == null)
			return;
		if ((indexI >= 0) && (indexI < this.TagCollection.size()))
		{
			String[] TagInfo = (String[])this.TagCollection.elementAt(indexI);
			// Only the name slot changes. The ID in slot 1 keeps its old value, unlike the
			// renaming update.
			TagInfo[0] = tAlias;
			this.TagCollection.setElementAt(TagInfo, indexI);
		}
	}
}
