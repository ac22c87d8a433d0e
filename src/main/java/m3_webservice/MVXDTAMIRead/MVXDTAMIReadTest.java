/*
 * Runs one read with two fixed input values and two output fields, then prints each returned row
 * as key : value pairs separated by tabs, one row per line.
 */
package m3_webservice.MVXDTAMIRead;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class MVXDTAMIReadTest
{
    public static void main(String[] args)
    {
    	getData();
    }
    
    public static void getData()
    {
    	String[] inputParamValues= {"100","800074"};
    	String[] outputParamFields= {"PRNO","FACI"};
    	
    	MVXDTAMIReadAccessor accessor= new MVXDTAMIReadAccessor(inputParamValues, outputParamFields);
    	
    	ArrayList<HashMap<String, String>> result=accessor.readMVXDTAMI();
    	
    	// A null list means the call failed or the service returned nothing, and then nothing is
    	// printed.
    	if(result!=null)
    	{
    		for(HashMap<String, String> hashMap: result)
    		{
    			Set<String> keys=hashMap.keySet();
    			
    			Iterator<String> iterator= keys.iterator();
    			
    			// Fields print in HashMap order, which need not match outputParamFields.
    			while(iterator.hasNext())
    			{
    				String key=iterator.next();
    				String value= hashMap.get(key);
    				
    				System.out.print(key+" : "+value+"\t");
    			}
    			
    			System.out.println("");
    		}
    	}
    }
}
