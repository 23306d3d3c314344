/*
 * Serial interface kinds, each carrying a display label returned by getName.
 */
package kr.co.telmetro.mgr.domain.edgeio;

public enum SerialType {
	
    RS232C("RS-232C"),
    RS422("RS-422"),
    RS485("RS-485"),
    UNDEFINED("");
    
	private SerialType(String name) {
		this.name = name;
	}
	
	private String name;
	public String getName() { return name; }
 
}
