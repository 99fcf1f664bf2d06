/*
 * Holds one configurable entry with an id, name, description, enabled flag, count, position and
 * level, and acts as a CurrencyListener by giving its name as the label.
 */
package unnamed;

public class ConfigItem implements CurrencyListener {
	
	private int _ID;
	
	private String _Name;
	
	private String _Desc;
	
	/**
	 * Read and written through isEnabled and setEnabled.
	 */
	private boolean _Flag;
	
	private int _Count;
	
	private int _Position;
	
	private int _Level;
	
	public void setId(int id) {
		this._ID = id;
	}
	
	public String getName() {
		return _Name;
	}
	
	public void setName(String name) {
		this._Name = name;
	}
	
	public String getDesc() {
		return _Desc;
	}
	
	public void setDesc(String desc) {
		this._Desc = desc;
	}
	
	public boolean isEnabled() {
		return _Flag;
	}
	
	public void setEnabled(boolean flag) {
		this._Flag = flag;
	}
	
	public void setCount(int count) {
		this._Count = count;
	}
	
	public int getPosition() {
		return _Position;
	}
	
	public void setPosition(int position) {
		this._Position = position;
	}
	
	public void setLevel(int level) {
		this._Level = level;
	}

	@Override
	public void setCode(String digicode) {
		// NOTHING TODO
	}

	@Override
	public String getLabel() {
		// The label reads straight from the name, so setName changes what getLabel returns.
		return _Name;
	}

	@Override
	public void setLabel(String label) {
		// NOTHING TODO
	}

}
