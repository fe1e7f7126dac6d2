/*
 * Jackson-mapped shipment record with private fields and plain getters and setters over them.
 * equals, hashCode and toString all read through the getters and cover every one of the fifteen
 * fields, treating null as a value of its own. ReceiverAddress, ShippingOption and the
 * ShippingItem elements take part through their own equals, hashCode and toString, so those types
 * decide how deep a comparison goes. Every field is mutable and hashed, so changing one after the
 * object goes into a hash-based collection leaves it filed under its old hash.
 */
package com.zalralia.shipping;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class Shipping {
	  /**
	   * Each annotation gives a private field its snake_case JSON name, and Jackson links the
	   * matching getter and setter to that same property.
	   */
	  @JsonProperty("substatus")
	  private String substatus;

	  @JsonProperty("status")
	  private String status;

	  @JsonProperty("id")
	  private String id;

	  @JsonProperty("service_id")
	  private Integer serviceId;

	  @JsonProperty("currency_id")
	  private String currencyId;

	  @JsonProperty("shipping_mode")
	  private String shippingMode;

	  @JsonProperty("shipment_type")
	  private String shipmentType;

	  @JsonProperty("sender_id")
	  private Integer senderId;

	  /**
	   * Typed as Object, so any JSON value binds here, and equals compares it with that value's
	   * own equals.
	   */
	  @JsonProperty("picking_type")
	  private Object pickingType;

	  @JsonProperty("receiver_address")
	  private ReceiverAddress receiverAddress;

	  @JsonProperty("date_created")
	  private String dateCreated;

	  /**
	   * Boxed Double, so equals uses Double.equals, which matches NaN with NaN but tells 0.0 from
	   * -0.0.
	   */
	  @JsonProperty("cost")
	  private Double cost;

	  @JsonProperty("date_first_printed")
	  private Object dateFirstPrinted;

	  @JsonProperty("shipping_option")
	  private ShippingOption shippingOption;

	  /**
	   * Starts as an empty list, so getShippingItems returns a list that can be added to before
	   * anything is set; setShippingItems can still replace it with null.
	   */
	  @JsonProperty("shipping_items")
	  private List<ShippingItem> shippingItems = new ArrayList<>();

	  public String getSubstatus()
	  {
	    return this.substatus;
	  }

	  public String getStatus()
	  {
	    return this.status;
	  }

	  public String getId() {
	    return this.id;
	  }

	  public Integer getServiceId() {
	    return this.serviceId;
	  }

	  public String getCurrencyId() {
	    return this.currencyId;
	  }

	  public String getShippingMode() {
	    return this.shippingMode;
	  }

	  public String getShipmentType() {
	    return this.shipmentType;
	  }

	  public Integer getSenderId() {
	    return this.senderId;
	  }

	  public Object getPickingType() {
	    return this.pickingType;
	  }

	  public ReceiverAddress getReceiverAddress() {
	    return this.receiverAddress;
	  }

	  public String getDateCreated() {
	    return this.dateCreated;
	  }

	  public Double getCost() {
	    return this.cost;
	  }

	  public Object getDateFirstPrinted() {
	    return this.dateFirstPrinted;
	  }

	  public ShippingOption getShippingOption() {
	    return this.shippingOption;
	  }

	  /**
	   * Returns the field itself, not a copy, so changes a caller makes to the list show up in
	   * this object and in its hashCode.
	   */
	  public List<ShippingItem> getShippingItems() {
	    return this.shippingItems;
	  }

	  public void setSubstatus(String substatus) {
	    this.substatus = substatus;
	  }

	  public void setStatus(String status) {
	    this.status = status;
	  }

	  public void setId(String id) {
	    this.id = id;
	  }

	  public void setServiceId(Integer serviceId) {
	    this.serviceId = serviceId;
	  }

	  public void setCurrencyId(String currencyId) {
	    this.currencyId = currencyId;
	  }

	  public void setShippingMode(String shippingMode) {
	    this.shippingMode = shippingMode;
	  }

	  public void setShipmentType(String shipmentType) {
	    this.shipmentType = shipmentType;
	  }

	  public void setSenderId(Integer senderId) {
	    this.senderId = senderId;
	  }

	  public void setPickingType(Object pickingType) {
	    this.pickingType = pickingType;
	  }

	  public void setReceiverAddress(ReceiverAddress receiverAddress) {
	    this.receiverAddress = receiverAddress;
	  }

	  public void setDateCreated(String dateCreated) {
	    this.dateCreated = dateCreated;
	  }

	  public void setCost(Double cost) {
	    this.cost = cost;
	  }

	  public void setDateFirstPrinted(Object dateFirstPrinted) {
	    this.dateFirstPrinted = dateFirstPrinted;
	  }

	  public void setShippingOption(ShippingOption shippingOption) {
	    this.shippingOption = shippingOption;
	  }

	  /**
	   * Keeps the caller's list reference as it is; null is accepted, and equals, hashCode and
	   * toString all handle it.
	   */
	  public void setShippingItems(List<ShippingItem> shippingItems) {
	    this.shippingItems = shippingItems;
	  }

	  /**
	   * Compares fields in declaration order and returns false at the first pair that differs.
	   */
	  @Override
	  public boolean equals(Object o)
	  {
	    if (o == this) return true;
	    // instanceof is false for null, so equals(null) returns false here.
	    if (!(o instanceof Shipping)) return false;
	    Shipping other = (Shipping)o;
	    // Asks the other side too, so a subclass whose canEqual rejects plain Shipping instances
	    // makes equality false in both directions and keeps it symmetric.
	    if (!other.canEqual(this)) return false;
	    Object this$substatus = getSubstatus(); Object other$substatus = other.getSubstatus();
	    // Two nulls count as equal and a null against a value as unequal; otherwise the value's
	    // own equals decides. The same test repeats for each field below.
	    if (this$substatus == null ? other$substatus != null : !this$substatus.equals(other$substatus)) return false; 
	    Object this$status = getStatus(); Object other$status = other.getStatus();
	    if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false; 
	    Object this$id = getId(); Object other$id = other.getId();
	    if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false; 
	    Object this$serviceId = getServiceId(); Object other$serviceId = other.getServiceId();
	    if (this$serviceId == null ? other$serviceId != null : !this$serviceId.equals(other$serviceId)) return false; 
	    Object this$currencyId = getCurrencyId(); Object other$currencyId = other.getCurrencyId();
	    if (this$currencyId == null ? other$currencyId != null : !this$currencyId.equals(other$currencyId)) return false; 
	    Object this$shippingMode = getShippingMode(); Object other$shippingMode = other.getShippingMode();
	    if (this$shippingMode == null ? other$shippingMode != null : !this$shippingMode.equals(other$shippingMode)) return false; 
	    Object this$shipmentType = getShipmentType(); Object other$shipmentType = other.getShipmentType();
	    if (this$shipmentType == null ? other$shipmentType != null : !this$shipmentType.equals(other$shipmentType)) return false; 
	    Object this$senderId = getSenderId(); Object other$senderId = other.getSenderId();
	    if (this$senderId == null ? other$senderId != null : !this$senderId.equals(other$senderId)) return false; 
	    Object this$pickingType = getPickingType(); Object other$pickingType = other.getPickingType();
	    if (this$pickingType == null ? other$pickingType != null : !this$pickingType.equals(other$pickingType)) return false; 
	    Object this$receiverAddress = getReceiverAddress(); Object other$receiverAddress = other.getReceiverAddress();
	    if (this$receiverAddress == null ? other$receiverAddress != null : !this$receiverAddress.equals(other$receiverAddress)) return false; 
	    Object this$dateCreated = getDateCreated(); Object other$dateCreated = other.getDateCreated();
	    if (this$dateCreated == null ? other$dateCreated != null : !this$dateCreated.equals(other$dateCreated)) return false; 
	    Object this$cost = getCost(); Object other$cost = other.getCost();
	    if (this$cost == null ? other$cost != null : !this$cost.equals(other$cost)) return false; 
	    Object this$dateFirstPrinted = getDateFirstPrinted(); Object other$dateFirstPrinted = other.getDateFirstPrinted();
	    if (this$dateFirstPrinted == null ? other$dateFirstPrinted != null : !this$dateFirstPrinted.equals(other$dateFirstPrinted)) return false; 
	    Object this$shippingOption = getShippingOption(); Object other$shippingOption = other.getShippingOption();
	    if (this$shippingOption == null ? other$shippingOption != null : !this$shippingOption.equals(other$shippingOption)) return false; 
	    Object this$shippingItems = getShippingItems(); Object other$shippingItems = other.getShippingItems();
	    // List equality is by position, needing the same size and equal elements in the same
	    // order, so reordered items make two shipments unequal.
	    if (this$shippingItems == null ? other$shippingItems != null : !this$shippingItems.equals(other$shippingItems)) return false; return true;
	  }

	  /**
	   * Hook that equals checks from both sides; a subclass can override it to refuse equality
	   * with base instances.
	   */
	  protected boolean canEqual(Object other)
	  {
	    return other instanceof Shipping;
	  }

	  /**
	   * Hashes the same fields equals compares, so objects that are equal get the same hash, given
	   * the nested types keep their own contracts.
	   */
	  @Override
	  public int hashCode()
	  {
	    // Each step multiplies the running value by 59 and adds the field's hash; int arithmetic
	    // wraps silently on overflow.
	    int PRIME = 59;
	    int result = 1;
	    // A null field adds 43 instead of a hash. With substatus and status both null, result goes
	    // 1*59+43 = 102, then 102*59+43 = 6061.
	    Object $substatus = getSubstatus(); result = result * PRIME + ($substatus == null ? 43 : $substatus.hashCode());
	    Object $status = getStatus(); result = result * PRIME + ($status == null ? 43 : $status.hashCode());
	    Object $id = getId(); result = result * PRIME + ($id == null ? 43 : $id.hashCode());
	    Object $serviceId = getServiceId(); result = result * PRIME + ($serviceId == null ? 43 : $serviceId.hashCode());
	    Object $currencyId = getCurrencyId(); result = result * PRIME + ($currencyId == null ? 43 : $currencyId.hashCode());
	    Object $shippingMode = getShippingMode(); result = result * PRIME + ($shippingMode == null ? 43 : $shippingMode.hashCode());
	    Object $shipmentType = getShipmentType(); result = result * PRIME + ($shipmentType == null ? 43 : $shipmentType.hashCode());
	    Object $senderId = getSenderId(); result = result * PRIME + ($senderId == null ? 43 : $senderId.hashCode());
	    Object $pickingType = getPickingType(); result = result * PRIME + ($pickingType == null ? 43 : $pickingType.hashCode());
	    Object $receiverAddress = getReceiverAddress(); result = result * PRIME + ($receiverAddress == null ? 43 : $receiverAddress.hashCode());
	    Object $dateCreated = getDateCreated(); result = result * PRIME + ($dateCreated == null ? 43 : $dateCreated.hashCode());
	    // Double.hashCode is built from the value's bits, so 0.0 and -0.0 hash differently,
	    // matching how equals treats them.
	    Object $cost = getCost(); result = result * PRIME + ($cost == null ? 43 : $cost.hashCode());
	    Object $dateFirstPrinted = getDateFirstPrinted(); result = result * PRIME + ($dateFirstPrinted == null ? 43 : $dateFirstPrinted.hashCode());
	    Object $shippingOption = getShippingOption(); result = result * PRIME + ($shippingOption == null ? 43 : $shippingOption.hashCode());
	    // List hashCode folds element hashes in order, so item order changes the result just as it
	    // changes equals.
	    Object $shippingItems = getShippingItems(); result = result * PRIME + ($shippingItems == null ? 43 : $shippingItems.hashCode());
	    return result;
	  }

	  /**
	   * Dumps every field in declaration order; nulls print as the text null and nested objects as
	   * their own toString.
	   */
	  @Override
	  public String toString()
	  {
	    // A new instance prints Shipping(substatus=null, ... , shippingItems=[]), because the item
	    // list starts out empty.
	    return "Shipping(substatus=" + getSubstatus() + ", status=" + getStatus() + ", id=" + getId() + ", serviceId=" + getServiceId() + ", currencyId=" + getCurrencyId() + ", shippingMode=" + getShippingMode() + ", shipmentType=" + getShipmentType() + ", senderId=" + getSenderId() + ", pickingType=" + getPickingType() + ", receiverAddress=" + getReceiverAddress() + ", dateCreated=" + getDateCreated() + ", cost=" + getCost() + ", dateFirstPrinted=" + getDateFirstPrinted() + ", shippingOption=" + getShippingOption() + ", shippingItems=" + getShippingItems() + ")";
	  }
}
