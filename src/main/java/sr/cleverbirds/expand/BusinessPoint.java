/*
 * Holds one shared static counter, helpTime, which starts at 3.
 */
package sr.cleverbirds.expand;

public class BusinessPoint {
	
	
	public static int helpTime = 3;
	
	public BusinessPoint(){
		
	}

}
