-- Tables of the Data Log Configurator. Column order matters: the program reads some of them
-- with select * by position and inserts into others without naming the columns.

CREATE TABLE datasources (
    DataSourceID INT PRIMARY KEY,
    DBSource INT,
    Alias VARCHAR(100)
);

CREATE TABLE opcserver (
    OPCID INT PRIMARY KEY,
    Alias VARCHAR(100)
);

CREATE TABLE script (
    ScriptID INT PRIMARY KEY,
    Alias VARCHAR(100)
);

CREATE TABLE datalogconfigurator (
    DataLogID INT PRIMARY KEY,
    Alias VARCHAR(100),
    DataSourceID INT,
    Status INT,
    RunNow INT,
    StartTime TIME NULL,
    EndTime TIME NULL,
    ScheduleDate DATE NULL,
    EndDate DATE NULL,
    LogFrequency INT,
    FrequencyUnit VARCHAR(10),
    RunForever INT,
    LastUpdatedDate DATETIME
);

CREATE TABLE tag (
    TagID INT PRIMARY KEY,
    DAItemID VARCHAR(255),
    TagAlias VARCHAR(255),
    OPCID INT,
    FilterCompatible CHAR(1)
);

CREATE TABLE datataglog (
    DataTagLogID INT PRIMARY KEY,
    DataLogID INT,
    TagID INT,
    TagFilterID INT,
    SkipValue INT,
    MovingInterval INT,
    IntervalUnit VARCHAR(10)
);

CREATE TABLE datalogweekschedule (
    DataLogWeekScheduleID INT PRIMARY KEY,
    WeekDay INT,
    DataLogID INT
);

CREATE TABLE datalogmonthschedule (
    DataLogMonthScheduleID INT PRIMARY KEY,
    DataLogID INT,
    MonthDates INT
);

CREATE TABLE datascriptlog (
    DataScriptLogID INT PRIMARY KEY,
    DataLogID INT,
    ScriptID INT,
    SkipValue INT
);
